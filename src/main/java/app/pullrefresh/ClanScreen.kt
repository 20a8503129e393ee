package app.pullrefresh

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import api.ApiClient
import api.of
import app.locals.LocalRegion
import featuretoggle.ErrorResponse
import featuretoggle.FeatureToggleModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.androidx.compose.koinViewModel
import org.koin.core.context.GlobalContext

/**
 * The clan tab of an account (the shrunk name w1_2.l leads here): the view model from Koin when
 * none is given, the current region's clan-details toggle as the screen's notice (enabled until
 * the toggles are read), then the screen's body, ContentLambda tag 0.
 */
@Composable
fun ClanScreen(accountId: Long, viewModel: StatsState?) {
    val vm = viewModel ?: koinViewModel<StatsState>()
    val region = LocalRegion.current
    val notice = remember { mutableStateOf(FeatureToggleModel(ErrorResponse.ENABLED, null, null)) }
    LaunchedEffect(region) {
        runCatching {
            withContext(Dispatchers.IO) { GlobalContext.get().get<ApiClient>().fetchFeatureToggles() }
        }.onSuccess { notice.value = it.featureAPI.of(region).bralaFen }
    }
    ContentLambda(0, accountId, vm, notice.value).invoke(currentComposer, 0)
}
