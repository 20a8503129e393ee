// Stand-in for Compose UI's Color (source form): the packed colour value. Lowered code passes the
// packed Long itself.
package androidx.compose.ui.graphics

@JvmInline
value class Color(val value: Long) {
    /** This colour with another alpha (kept as the value here; nothing is drawn). */
    fun copy(alpha: Float): Color = this

    companion object {
        /**
         * Equal to Transparent here, though Compose gives Unspecified a value of its own.
         */
        val Unspecified = Color(0L)
        val Transparent = Color(0L)
        val Gray = Color(0xFF888888L shl 32)
    }
}
