// Stand-in for lifecycle-viewmodel-compose's LocalViewModelStoreOwner: the provided owner, else the
// activity whose content is composed.
package androidx.lifecycle.viewmodel.compose

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelStoreOwner

object LocalViewModelStoreOwner {
    internal val local = staticCompositionLocalOf<ViewModelStoreOwner?> { null }

    val current: ViewModelStoreOwner?
        get() = currentComposer.consume(local) ?: currentComposer.consume(LocalContext) as? ViewModelStoreOwner

    infix fun provides(owner: ViewModelStoreOwner) = local provides owner
}
