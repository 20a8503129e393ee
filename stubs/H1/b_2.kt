// Stand-in for lifecycle-viewmodel-compose's LocalViewModelStoreOwner under its shrunk name:
// a = its current value.
package H1

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

object b_2 {
    @JvmStatic
    fun a(composer: O.p_2): ViewModelStoreOwner? = LocalViewModelStoreOwner.current
}
