// Stand-in for Kotlin sequence helpers under their shrunk name, handing on to Kotlin's: l0
// generateSequence, n0 last.
package X6

object j_2 {
    @JvmStatic
    fun l0(seed: Any?, next: (Any?) -> Any?): Sequence<Any?> = generateSequence(seed, next)

    @JvmStatic
    fun n0(sequence: Sequence<Any?>): Any? = sequence.last()
}
