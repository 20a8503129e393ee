package app.pullrefresh

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.locals.LocalRegion
import app.widgets.LocalFeatureToggles
import org.koin.androidx.compose.koinViewModel

/**
 * The clan tab of an account: the view model from Koin when none is given, the notice of the clan
 * screen (or of the region's switched-off clan details), then the screen's body, ContentLambda
 * tag 0.
 */
@Composable
fun ClanScreen(accountId: Long, viewModel: StatsState?) {
    // A given viewModel skips Koin, which lets a caller supply its own.
    val vm = viewModel ?: koinViewModel<StatsState>()
    val region = LocalRegion.current
    val notice = LocalFeatureToggles.current.notice({ clanInformation }, region) { bralaFen }
    // Tag 0 selects the clan screen's body in ContentLambda.
    ContentLambda(0, accountId, vm, notice).invoke(currentComposer, 0)
}
