// Stand-in for a merged AndroidX core helper class under its shrunk name: D = isLaidOut; compile-only.
package r0

import android.view.View

object c_2 {
    @JvmStatic
    fun D(view: View): Boolean = throw UnsupportedOperationException("stand-in")
}
