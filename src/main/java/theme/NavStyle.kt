package theme

import O.Z_2

/**
 * The colours of the status bar (top) and the navigation bar (bottom) that the main screen draws
 * behind the system bars; screens set them through LocalSystemBars (OffsetSpringSpecs.OFFSET_SPEC).
 * The states hold h0.w_2 colours.
 */
class NavStyle(val topColor: Z_2, val bottomColor: Z_2) {
    /** Sets the navigation bar colour. */
    fun a(color: Long, composer: Any?) {
        if ((bottomColor.value as h0.w_2?)?.a != color) bottomColor.value = h0.w_2(color)
    }

    /** Sets the status bar colour. */
    fun b(color: Long, composer: Any?) {
        if ((topColor.value as h0.w_2?)?.a != color) topColor.value = h0.w_2(color)
    }

    fun setNavigationBarColor(color: Long) = a(color, null)

    fun setStatusBarColor(color: Long) = b(color, null)
}
