/*
 * Runs one reaction on every global layout pass, chosen by branch: 0 updates a ComposeHostView
 * layout, 1 may refresh a PopupController, and any other value calls CustomizableMediaView.b. The
 * target is cast to the needed type on every pass.
 */
package app.dispatch

import android.view.View
import android.view.ViewTreeObserver
import com.monetization.ads.nativeads.CustomizableMediaView
import widgets.PopupController

class GlobalLayoutAction(@JvmField val branch: Int, @JvmField val target: Any?) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        when (branch) {
            0 -> (target as ComposeHostView).updateLayout()
            1 -> {
                val action = target as PopupController
                // An active popup refreshes only while its anchor is not visible.
                if (action.active && action.anchor.visibility != View.VISIBLE) {
                    action.refresh()
                }
            }
            else -> CustomizableMediaView.b(target as CustomizableMediaView)
        }
    }
}
