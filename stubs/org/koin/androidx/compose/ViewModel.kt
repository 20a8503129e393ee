// Stand-in for koin-androidx-compose's koinViewModel: the view model of the class from the current
// Koin scope, kept in the current ViewModelStoreOwner's store (R6.a_2.r0).
package org.koin.androidx.compose

import androidx.compose.runtime.currentComposer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

inline fun <reified T : ViewModel> koinViewModel(): T {
    val owner = LocalViewModelStoreOwner.current ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    return R6.a_2.r0(T::class, owner.viewModelStore, null, currentComposer.consume(M7.a_2.a)) as T
}
