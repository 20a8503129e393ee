// Stand-in for Compose UI text types under their shrunk names; compile-only.
package I0

/** AnnotatedString: b the text, e the annotations. */
abstract class f_2 : CharSequence {
    abstract val b: String
    abstract val e: List<Any?>?
    abstract override fun subSequence(startIndex: Int, endIndex: Int): f_2
}

/** AnnotatedString.Range: a the item, b start, c end. */
abstract class d_2 {
    abstract val a: Any?
    abstract val b: Int
    abstract val c: Int
}

/** LinkAnnotation. */
interface k_2

/** AnnotatedString helpers: c = intersect. */
object g_2 {
    /**
     * Always throws here; the library helper returns a result.
     */
    @JvmStatic
    fun c(start: Int, end: Int, otherStart: Int, otherEnd: Int): Boolean = throw UnsupportedOperationException("stand-in")
}

/** TextRange helpers on the packed value: d max, e min. */
object G_2 {
    @JvmStatic
    fun d(range: Long): Int = throw UnsupportedOperationException("stand-in")

    @JvmStatic
    fun e(range: Long): Int = throw UnsupportedOperationException("stand-in")
}

/** A paragraph line's info: b/c the text range, d/e the line range, f/g the top and bottom. */
abstract class o_2 {
    abstract val b: Int
    abstract val c: Int
    abstract val d: Int
    abstract val e: Int
    abstract val f: Float
    abstract val g: Float
}
