// Stand-in for a merged Kotlin helper class under its shrunk name (string building of data classes'
// toString, a linear step), as the library copies in app/animation and app/layout call it.
package U5

object e_2 {
    /** Appends [value] and [end] to [builder] and returns the text. */
    @JvmStatic
    fun p(builder: StringBuilder, value: Float, end: Char): String = builder.append(value).append(end).toString()

    /** [prefix] followed by [value]. */
    @JvmStatic
    fun l(value: Int, prefix: String): String = prefix + value

    /** The value at [x] of the line through ([x0], [y0]) with [slope]. */
    @JvmStatic
    fun j(x: Float, x0: Float, slope: Float, y0: Float): Float = (x - x0) * slope + y0
}
