// Stand-in for Kotlin sequence helpers under their shrunk name: l0 generateSequence, n0 last; compile-only.
package X6

object j_2 {
    @JvmStatic
    fun l0(seed: Any?, next: (Any?) -> Any?): Sequence<Any?> = throw UnsupportedOperationException("stand-in")

    @JvmStatic
    fun n0(sequence: Sequence<Any?>): Any? = throw UnsupportedOperationException("stand-in")
}
