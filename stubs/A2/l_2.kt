// Stand-in for Compose UI's Android font loader (kind-switched) under its shrunk name.
package A2

import android.content.Context

class l_2(context: Context, kind: Int)
