package app.search

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.details.AccountStatisticsViewModel
import app.pullrefresh.ContentLambda
import app.pullrefresh.DispatchLambda
import app.widgets.LocalFeatureToggles
import app.widgets.LocalAppState
import org.koin.androidx.compose.koinViewModel

/** The account-statistics tab (the first tab of the account screen). */
object SearchScreens {
    /** The tab of [accountId], with its view model from Koin. */
    @Composable
    @JvmStatic
    fun StatisticsTab(accountId: Long) {
        // The current composer is cast to the lowered type, with changed flags of 0.
        StatisticsScreen(accountId, koinViewModel<AccountStatisticsViewModel>(), currentComposer as O.p_2, 0)
    }

    /**
     * The statistics of [accountId] in a pull-to-refresh box (pullrefresh/ContentLambda, default
     * tag), with the notice of the statistics screen (or of the region's switched-off statistics);
     * DispatchLambda's default tag composes it again.
     */
    @JvmStatic
    fun StatisticsScreen(accountId: Long, viewModel: AccountStatisticsViewModel, composer: O.p_2, changed: Int) {
        composer.T(-1593427711)
        // The notice reads LocalFeatureToggles and LocalAppState through the composer.
        val notice = composer.k(LocalFeatureToggles).notice({ accountStatistics }, composer.k(LocalAppState)) { accountStatistics }
        // Kind 2 selects the statistics content among the ContentLambda variants.
        ContentLambda(2, accountId, viewModel, notice).invoke(composer, 0)
        // Set only when composer.r() gives a non-null result. It keeps the same account, view
        // model and flags for the next composition.
        composer.r()?.d = DispatchLambda(accountId, viewModel, changed, 2)
    }
}
