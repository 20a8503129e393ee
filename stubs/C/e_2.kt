// Stand-in for Compose foundation's RoundedCornerShape factory under its shrunk name: b = the
// shape with all corners of one size.
package C

import androidx.compose.foundation.shape.RoundedCornerShape

object e_2 {
    /** CircleShape. */
    @JvmField
    val a: RoundedCornerShape = RoundedCornerShape(50)

    /** RoundedCornerShape(percent). */
    @JvmStatic
    fun a(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)

    @JvmStatic
    fun b(size: Float): RoundedCornerShape = RoundedCornerShape(size)

    /** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart). */
    @JvmStatic
    fun c(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float): RoundedCornerShape =
        RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart)
}
