/*
 * Suspend block that ignores its scope and switches the view model's stats source to the given
 * region.
 */
package app.nav.destinations

import kotlinx.coroutines.CoroutineScope
import app.region.Region

class SwitchRegionLambda(
    private val viewModel: StatisticsViewModel,
    private val region: Region
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val stats = viewModel.statsSource
        stats.switchRegion(region)
    }
}
