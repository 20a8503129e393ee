package theme

import O.Z_2

/**
 * The colours of the status bar (top) and the navigation bar (bottom) that the main screen draws
 * behind the system bars; screens set them through LocalSystemBars (SystemBarsLocal.OFFSET_SPEC).
 * The states hold h0.w_2 colours.
 */
class NavStyle(val topColor: Z_2, val bottomColor: Z_2) {
    fun setNavigationBarColor(color: Long) {
        // Writes only when the colour differs, so the same colour causes no state change; an empty
        // state always counts as different.
        if ((bottomColor.value as h0.w_2?)?.a != color) bottomColor.value = h0.w_2(color)
    }

    fun setStatusBarColor(color: Long) {
        if ((topColor.value as h0.w_2?)?.a != color) topColor.value = h0.w_2(color)
    }
}
