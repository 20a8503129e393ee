// Stand-in for a DivKit transition listener under its shrunk name.
package G4

import android.view.View
import android.view.ViewGroupOverlay
import android.widget.ImageView

class o_2(view: View, overlay: ViewGroupOverlay, overlayImage: ImageView, kind: Int)
