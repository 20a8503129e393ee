package ru.forblitz.statistics

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.nav.destinations.ComposableSingletons
import app.nav.destinations.ComposeSwitcher
import app.nav.destinations.KoinServiceProvider
import app.nav.destinations.MobileAdsInitCoroutine
import app.nav.destinations.ScreenContentAction
import app.nav.destinations.StatisticsViewModel
import app.nav.destinations.VersionStatus
import app.regions.ui.ScreenContentLambda
import api.ApiClient
import app.widgets.LocalFeatureToggles
import app.widgets.LocalAdsAllowed
import featuretoggle.FeatureToggleRoot
import featuretoggle.ScreenToggles
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext
import dialogs.DialogButtons
import org.koin.androidx.compose.koinViewModel

class MainActivity : ComponentActivity() {
    /** The Json holders of the navigation arguments (resolved from Koin when first used). */
    val lazyHolder by lazy(LazyThreadSafetyMode.SYNCHRONIZED, KoinServiceProvider(this, 0))
    /**
     * Both holders are resolved at most once, under a lock, on their first read; kind 1 selects
     * the second.
     */
    val lazyHolderAlt by lazy(LazyThreadSafetyMode.SYNCHRONIZED, KoinServiceProvider(this, 1))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // The root: the main screen, the loading screen or the error screen, by the main view
            // model's load state.
            val viewModel = koinViewModel<StatisticsViewModel>()
            // The feature toggles, read at start and, until that succeeds, again with each start
            // data load; the screens show their notices from them.
            val toggles = remember { mutableStateOf<FeatureToggleRoot?>(null) }
            // Keyed on the load state, so the effect reruns on every state change and a fetch
            // still running is cancelled.
            LaunchedEffect(viewModel.stateFlow.collectAsState().value) {
                // Failures are caught and leave toggles null, so the next state change tries
                // again; once set, no further fetch is made.
                if (toggles.value == null) runCatching { withContext(Dispatchers.IO) { GlobalContext.get().get<ApiClient>().fetchFeatureToggles() } }
                    .onSuccess { toggles.value = it }
            }
            // A new ScreenToggles is provided on each recomposition, wrapping whatever toggles
            // have been read so far.
            CompositionLocalProvider(LocalFeatureToggles provides ScreenToggles(toggles.value)) {
                ScreenContentLambda(1, viewModel, this)(currentComposer, 0)
            }
        }
    }

    /**
     * The consent dialog, while [visible]: its texts, then accept ([onConfirm]) and decline
     * ([onDismiss]).
     */
    fun ConfirmationDialog(visible: Boolean, onConfirm: () -> Any?, onDismiss: () -> Any?, composer: Any?, changed: Int) {
        // A hidden dialog draws nothing, not even its buttons.
        if (!visible) return
        Column {
            // The texts are drawn in this order, above the buttons.
            ComposableSingletons.lambda9.run(null, composer)
            ComposableSingletons.lambda11.run(null, composer)
            ComposableSingletons.lambda12.run(null, composer)
            ComposableSingletons.lambda4.run(null, composer)
            ComposableSingletons.lambda5.run(null, composer)
            ComposableSingletons.lambda8.run(null, composer)
            // Accept first, decline second, as DialogButtons lays them out.
            DialogButtons.showPrimary(onConfirm, onDismiss, composer, 0)
        }
    }

    /**
     * The update notice by the version status: nothing for CURRENT; for OUTDATED update and later
     * (later hides it until the next start); for UNSUPPORTED update only.
     */
    fun UpdateNotice(status: VersionStatus, onUpdate: () -> Any?, composer: Any?, changed: Int) {
        // Remembered only in composition and never saved, so a new start shows the notice again.
        val later = remember { mutableStateOf(false) }
        when (status) {
            VersionStatus.CURRENT -> {}
            VersionStatus.OUTDATED -> if (!later.value) {
                Column {
                    Text(stringResource(R.string.update_outdated))
                    DialogButtons.showSecondary(onUpdate, { later.value = true }, composer, 0)
                }
            }
            // There is no later button here, so this notice cannot be hidden.
            VersionStatus.UNSUPPORTED -> Column {
                Text(stringResource(R.string.update_unsupported))
                // Switcher kind 2 is the same update button the outdated notice uses.
                ComposeSwitcher(2, object : () -> Any? {
                    override fun invoke(): Any? = onUpdate()
                })(composer, 0)
            }
        }
    }

    /**
     * The main screen: the ads start when consent was given (once), then the account screens, with
     * ads allowed once consent was given ([dialogVisible] false) and enabled once they started
     * ([contentVisible]).
     */
    fun MainScreen(viewModel: StatisticsViewModel, dialogVisible: Boolean, contentVisible: Boolean, composer: Any?, changed: Int) {
        val lowered = composer as O.p_2
        val consent = O.d_2.w(viewModel.settingsState, lowered)
        val adsStarted = O.d_2.w(viewModel.adsEnabledFlow, lowered)
        O.d_2.f(lowered, MobileAdsInitCoroutine(this, consent, adsStarted, viewModel, null), consent.value)
        val versionState = O.d_2.w(viewModel.versionStatusFlow, lowered)
        val regionState = O.d_2.w(viewModel.regionState, lowered)
        // Ads are allowed only while the consent dialog is hidden.
        CompositionLocalProvider(LocalAdsAllowed provides !dialogVisible) {
            ScreenContentAction(contentVisible, versionState, regionState, null, viewModel, this)(composer, 0)
        }
    }

    companion object {
        /** The compiler's stability flags of this class (read by its restart lambdas). */
        @JvmField
        val stability: Int = 0
    }
}
