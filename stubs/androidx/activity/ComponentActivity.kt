// Stand-in for AndroidX activity (not served here): an Activity that holds the composition its
// content runs in.
package androidx.activity

import android.app.Activity
import androidx.compose.runtime.Composition

open class ComponentActivity : Activity() {
    /** The composition that setContent made; runs and tests read what it shows. */
    var composition: Composition? = null
        internal set

    override fun onDestroy() {
        composition?.dispose()
        super.onDestroy()
    }
}
