// Stand-in for AndroidX core's ViewCompat: the nested-scrolling calls of app/touch/TouchDragHandler.java.
package androidx.core.view

import android.view.View

object ViewCompat {
    @JvmStatic fun setNestedScrollingEnabled(view: View, enabled: Boolean) { view.isNestedScrollingEnabled = enabled }
    @JvmStatic fun startNestedScroll(view: View, axes: Int): Boolean = view.startNestedScroll(axes)
    @JvmStatic fun stopNestedScroll(view: View) = view.stopNestedScroll()
}
