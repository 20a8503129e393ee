// Stand-in for AndroidX core's status-bar helpers under their shrunk name; compile-only.
package g1

import android.view.Window

object a_2 {
    @JvmStatic
    fun e(window: Window, light: Boolean): Unit = throw UnsupportedOperationException("stand-in")

    @JvmStatic
    fun d(window: Window, light: Boolean): Unit = throw UnsupportedOperationException("stand-in")
}
