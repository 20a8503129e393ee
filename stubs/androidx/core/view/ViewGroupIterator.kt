// Stand-in for AndroidX core's ViewGroup.iterator(); compile-only.
package androidx.core.view

import android.view.View
import android.view.ViewGroup

operator fun ViewGroup.iterator(): MutableIterator<View> = throw UnsupportedOperationException("stand-in")
