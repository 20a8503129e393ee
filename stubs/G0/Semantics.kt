// Stand-in for Compose UI's semantics under shrunk names.
package G0

/** Modifier.semantics. */
object l_2 {
    /**
     * Returns the modifier unchanged; Modifier.semantics adds the properties.
     */
    @JvmStatic
    fun a(modifier: a0.o_2, mergeDescendants: Boolean, properties: P6.c_2): a0.o_2 = modifier
}

/** SemanticsNode: e() its bounds, whose a() is the packed centre offset; compile-only. */
interface o_2 {
    fun e(): Bounds

    interface Bounds {
        fun a(): Long
    }
}
