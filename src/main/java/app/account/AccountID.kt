package app.account

/**
 * An account id. Its text is the bare number, the form the API takes as a parameter.
 */
@JvmInline
value class AccountID(val id: Long) {
    /**
     * The bare digits matter: a data-class style text would break the API parameter.
     */
    override fun toString(): String = id.toString()
}
