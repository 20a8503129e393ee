/*
 * Suspend block that ignores its scope and refreshes the account with the given forced flag.
 */
package app.nav.destinations

import kotlinx.coroutines.CoroutineScope

class RefreshAccountLambda(
    private val viewModel: StatisticsViewModel,
    private val forced: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.refreshAccount(RefreshAccountTask(viewModel, forced, null))
    }
}
