// Stand-in for AppCompat's TextView under its shrunk name.
package m

import android.content.Context
import android.widget.TextView

abstract class C_2(context: Context) : TextView(context)
