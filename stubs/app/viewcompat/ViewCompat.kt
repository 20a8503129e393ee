// Stand-ins for AndroidX core's ViewCompat nested-scrolling calls and its cached reflection field,
// under the names app/touch/TouchDragHandler.java uses.
package app.viewcompat

import android.view.View
import java.lang.reflect.Field

object NestedScrollHelper {
    @JvmStatic fun setNestedScrollingEnabled(view: View, enabled: Boolean) { view.isNestedScrollingEnabled = enabled }
    @JvmStatic fun startNestedScroll(view: View, axes: Int): Boolean = view.startNestedScroll(axes)
    @JvmStatic fun stopNestedScroll(view: View) = view.stopNestedScroll()
}

object ViewReflection {
    @JvmField
    var cachedField: Field? = null
}
