package app.scope

import kotlinx.coroutines.CoroutineScope
import viewmodel.BaseViewModel

/**
 * A view model that BitmapDecoder kind 1 starts a task on.
 */
typealias ScopeOwner = BaseViewModel

/**
 * The task BitmapDecoder kind 1 starts on its view model. Nothing in the tree says what it does,
 * and no code builds BitmapDecoder kind 1, so it does nothing.
 */
class ScopeOwnerTask(private val owner: ScopeOwner, completion: Any?) : suspend (CoroutineScope) -> Unit {
    /**
     * Returns at once without touching the owner or the scope.
     */
    override suspend fun invoke(scope: CoroutineScope) {}
}
