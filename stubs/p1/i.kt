// Stand-in for AndroidX core's ActionMode callback wrapper under its shrunk name.
package p1

import android.view.ActionMode
import android.widget.TextView

/**
 * Passes every call straight on; AndroidX's wrapper also rebuilds text-processing menu items.
 */
class i(callback: ActionMode.Callback, view: TextView) : ActionMode.Callback by callback
