// Stand-in for DivKit view types under their shrunk names; compile-only.
package N4

import android.content.Context
import android.view.View

/** A view that reports image changes. */
interface q_2 {
    fun setImageChangeCallback(callback: H4.w_2?)
}

/** The host view. */
abstract class H_2(context: Context) : View(context)
