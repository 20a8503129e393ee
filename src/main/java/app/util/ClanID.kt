package app.util

/**
 * A clan id. Its text is the bare number, the form the API takes as a parameter.
 */
@JvmInline
value class ClanID(val id: Int) {
    /**
     * Without this override a value class prints as "ClanID(id=42)"; this prints "42".
     */
    override fun toString(): String = id.toString()
}
