// Stand-in for AndroidX activity (not served here): an Activity that holds the composition its
// content runs in.
package androidx.activity

import android.app.Activity
import androidx.compose.runtime.Composition

open class ComponentActivity : Activity(), androidx.lifecycle.ViewModelStoreOwner {
    override val viewModelStore = androidx.lifecycle.ViewModelStore()

    /** The composition that setContent made; runs and tests read what it shows. */
    var composition: Composition? = null
        internal set

    /** What the back key does first, latest first (each says whether it handled it): navigation hosts pop their back stack. */
    val backHandlers = ArrayList<() -> Boolean>()

    /** The navigation controllers of the navigation hosts shown, outermost first. */
    val navControllers = ArrayList<androidx.navigation.NavHostController>()

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Latest handler wins; AndroidX routes this through its OnBackPressedDispatcher.
        for (handler in backHandlers.reversed()) if (handler()) return
        super.onBackPressed()
    }

    override fun onDestroy() {
        composition?.dispose()
        if (!isChangingConfigurations) viewModelStore.clear()
        super.onDestroy()
    }
}
