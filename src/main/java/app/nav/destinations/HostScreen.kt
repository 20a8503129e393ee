/*
 * Builds the account statistics app's host composables: a nested chain of composition-local
 * providers wrapped around a navigation host, and a separate statistics screen layout. One
 * HostScreen instance is a two-argument composable lambda, and its kind field chooses which body
 * invoke runs. Kind 2 is built by the four-argument constructor and creates a kind 1 instance,
 * which creates a kind 0 instance, so the same four values travel down the chain unchanged. Other
 * kinds reinterpret the same four untyped fields as padding, a view model, a request and a
 * feature-toggle host. Most branches cache lambdas through the composer with an empty sentinel, so
 * they are rebuilt only when their inputs change.
 */
package app.nav.destinations

import K.F0_2
import K.i1_2
import O.Z_2
import androidx.compose.foundation.layout.PaddingValues
import app.actions.StateActions
import app.callbacks.ViewModelActions
import app.account.handlers.NavGraphLambda as NavGraphContent
import app.compose.SheetContent
import app.compose.StateFactories
import app.components.hasNotice
import app.modifiers.ModifierUtils
import app.state.AppState
import app.statistics.model.AccountStatistics
import app.statistics.model.StatisticsRequest
import app.statistics.screen.StatisticsLambdas
import app.statistics.ui.StatisticsViews
import app.ui.style.Dimens
import app.di.AppModule as Transitions
import app.ui.UiUtils
import app.widgets.AccountNavigator
import app.widgets.AdBannerComposables.showBanner as AdBanner
import app.widgets.LocalAccountNavigator
import app.widgets.LocalAppState
import androidx.navigation.NavHostController
import com.google.android.gms.internal.measurement.w1_2
import ru.forblitz.statistics.MainActivity
import featuretoggle.FeatureToggleModel
import org.koin.core.logger.Level

/**
 * One class holds four composable bodies selected by kind, and they nest. Kind 2 provides AppState
 * and builds kind 1, which provides the account navigator and builds kind 0, which hosts the navigation
 * graph. For any other kind, the four fields hold a modifier, a StatisticsViewModel, a
 * StatisticsRequest and a FeatureToggleModel instead.
 */
class HostScreen : (Any?, Any?) -> Any? {
    /**
     * Selects the branch in invoke: 0, 1 and 2 form the provider-and-graph chain, and any other
     * value renders the statistics layout.
     */
    val kind: Int
    /**
     * Cast to NavHostController for kinds 0 to 2, but to PaddingValues in the statistics branch,
     * so the caller must pass the type that matches the kind.
     */
    val navController: Any?
    val viewModel: Any?
    val event: Any?
    val activity: Any?

    constructor(navController: NavHostController, state: Z_2, activity: MainActivity, mainViewModel: StatisticsViewModel) {
        // This constructor always produces kind 2, the outermost link of the chain, so creating
        // the chain only needs this one call.
        this.kind = 2
        this.viewModel = state
        this.navController = navController
        this.event = mainViewModel
        this.activity = activity
    }

    /**
     * Stores its arguments without checks; a mismatch between kind and argument types shows up
     * only later as a ClassCastException from the casts in invoke.
     */
    constructor(navController: Any?, viewModel: Any?, event: Any?, activity: Any?, kind: Int) {
        this.kind = kind
        this.navController = navController
        this.viewModel = viewModel
        this.event = event
        this.activity = activity
    }

    /**
     * composerObject must be an O.p_2 and changed a Number; every branch returns Unit.
     */
    override fun invoke(composerObject: Any?, changed: Any?): Any? {
        // The sentinel that each cache read from composer.G() is compared against to decide
        // whether a fresh value has to be built.
        val empty = O.l_2.a
        val unit = Unit
        val activityValue = activity
        val eventValue = event
        val modelValue = viewModel
        val controllerValue = navController
        // kind 0 hosts the navigation graph, 1 and 2 provide composition locals around it, any other kind renders the statistics screen
        when (kind) {
            0 -> {
                val composer = composerObject as O.p_2
                // When the low two bits of changed equal 2 and composer.x() is true, only
                // composer.L() runs and the rest of the body is skipped; the other three branches
                // use the same test.
                if ((((changed as Number).toInt()) and 3) == 2 && composer.x()) {
                    composer.L()
                } else {
                    composer.R(-1458816915)
                    // No input keys this cache, so the enter transition from Transitions(23) is
                    // built only when the read yields the empty sentinel.
                    var enterCache = composer.G()
                    if (enterCache == empty) {
                        enterCache = Transitions(23)
                        composer.b0(enterCache)
                    }
                    val enterTransition = enterCache as (Any?) -> Any?
                    composer.p(false)
                    composer.R(-1458801458)
                    var exitCache = composer.G()
                    if (exitCache == empty) {
                        // The exit transition is cached in the same way as the enter transition,
                        // using Transitions(24).
                        exitCache = Transitions(24)
                        composer.b0(exitCache)
                    }
                    val exitTransition = exitCache as (Any?) -> Any?
                    composer.p(false)
                    composer.R(-1458781132)
                    val controller = controllerValue as NavHostController
                    // The checks are joined with `or`, not `||`, so all four comparisons run on
                    // every pass even after one has already reported a change.
                    val controllerChanged = composer.h(controller)
                    val state = modelValue as Z_2
                    val stateChanged = controllerChanged or composer.f(state)
                    val mainViewModel = eventValue as StatisticsViewModel
                    val viewModelChanged = stateChanged or composer.h(mainViewModel)
                    val mainActivity = activityValue as MainActivity
                    val anyChanged = viewModelChanged or composer.f(mainActivity)
                    var builderCache = composer.G()
                    // The graph builder is rebuilt when any of controller, state, view model or
                    // activity changes. Otherwise the cached builder is reused so the graph is not
                    // reconstructed.
                    if (anyChanged || builderCache == empty) {
                        builderCache = NavGraphContent(controller, state, mainActivity, mainViewModel)
                        composer.b0(builderCache)
                    }
                    val builder = builderCache as (Any?) -> Any?
                    composer.p(false)
                    // The graph starts at the route "START" and uses the cached transitions and
                    // graph builder; the null arguments are left at their defaults.
                    o3.b_2.H(controllerValue as NavHostController, "START", null, null, enterTransition, exitTransition, null, null, builder, composer, 1769472, 924)
                }
                return unit
            }
            1 -> {
                val composer = composerObject as O.p_2
                if ((((changed as Number).toInt()) and 3) == 2 && composer.x()) {
                    composer.L()
                } else {
                    // Kind 1 places an AccountNavigator around the kind 0 graph host.
                    val navigatorLocal = LocalAccountNavigator
                    val controller = controllerValue as NavHostController
                    composer.R(-1565880510)
                    val scopeLocal = M7.a_2.a
                    composer.S(523578110)

                    composer.S(-1762035741)
                    // The Koin scope has no input keys, so it is resolved only the first time,
                    // when the cache read yields the sentinel, and then kept.
                    var scopeCache = composer.G()
                    if (scopeCache == empty) {
                        // If reading the composition value throws N7.a_2, the global P7.a_2.b is
                        // used instead after an ERROR-level warning is logged; if that is also
                        // null, IllegalStateException stops composition.
                        val koinScope: O7.a_2 = try {
                            composer.k(M7.a_2.a) as O7.a_2
                        } catch (e: N7.a_2) {
                            val fallback = P7.a_2.b ?:
                            throw IllegalStateException("KoinApplication has not been started")

                            fallback.c.m(Level.ERROR, "[Warning] - No Compose Koin context setup, taking default. Use KoinContext(), KoinAndroidContext() or KoinApplication() function to setup or create Koin context and avoid such message.")
                            fallback
                        }
                        scopeCache = koinScope
                        composer.b0(scopeCache)
                    }
                    val koinScope = scopeCache as O7.a_2
                    composer.p(false)
                    composer.p(false)
                    // Pairs the controller with the resolved Koin scope.
                    val navigator = AccountNavigator(controller, koinScope)
                    composer.p(false)
                    // The navigator is created on every pass of this body and handed down through
                    // LocalAccountNavigator.
                    val provided = navigatorLocal.a(navigator)
                    val mainViewModel = eventValue as StatisticsViewModel
                    val state = modelValue as Z_2
                    val mainActivity = activityValue as MainActivity
                    // The nested kind 0 instance gets the same controller, state, view model and
                    // activity, in the field order that branch casts them back from.
                    O.d_2.a(provided, W.f_2.b(1686301013, HostScreen(controller, state, mainViewModel, mainActivity, 0), composer), composer, 56)
                }
                return unit
            }
            2 -> {
                val composer = composerObject as O.p_2
                if ((((changed as Number).toInt()) and 3) == 2 && composer.x()) {
                    composer.L()
                } else {
                    val stateLocal = LocalAppState
                    val state = modelValue as Z_2
                    // Only the current AppState held in the Z_2 is provided, while the Z_2 itself
                    // is still passed down to the graph builder.
                    val provided = stateLocal.a(state.value as AppState)
                    val mainViewModel = eventValue as StatisticsViewModel
                    val controller = controllerValue as NavHostController
                    val mainActivity = activityValue as MainActivity
                    // Arguments are passed in the second constructor's order (navController,
                    // viewModel, event, activity), so state lands in viewModel and mainViewModel
                    // in event.
                    O.d_2.a(provided, W.f_2.b(1973827093, HostScreen(controller, state, mainViewModel, mainActivity, 1), composer), composer, 56)
                }
                return unit
            }
            else -> {
                val composer = composerObject as O.p_2
                if ((((changed as Number).toInt()) and 3) == 2 && composer.x()) {
                    composer.L()
                } else {
                    // Statistics branch: the outer box applies the PaddingValues stored in
                    // navController to the modifier from androidx.compose.foundation.layout.c_2.c.
                    val boxModifier = androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.c_2.c, controllerValue as PaddingValues)
                    val boxPolicy = x.o_2.e(a0.b_2.b, false)
                    val boxHash = composer.P_3
                    val boxLocals = composer.m()
                    val boxMaterialized = a0.a_2.d(composer, boxModifier)
                    val nodeFactory = z0.j_2.b
                    composer.V()
                    if (composer.O_3) {
                        composer.l(nodeFactory)
                    } else {
                        composer.e0()
                    }
                    val setMeasurePolicy = z0.j_2.f
                    O.d_2.S(composer, setMeasurePolicy, boxPolicy)
                    val setLocals = z0.j_2.e
                    O.d_2.S(composer, setLocals, boxLocals)
                    val setHash = z0.j_2.g
                    // The stored value is updated through setHash only when O_3 is set or the
                    // value read back differs from boxHash; the column below repeats the same
                    // step.
                    if (composer.O_3 || composer.G() != boxHash) {
                        r.c_2.m(boxHash, composer, boxHash, setHash)
                    }
                    val setModifier = z0.j_2.d
                    O.d_2.S(composer, setModifier, boxMaterialized)
                    // In this branch viewModel holds the StatisticsViewModel and event holds the
                    // StatisticsRequest.
                    val screenViewModel = modelValue as StatisticsViewModel
                    val request = eventValue as StatisticsRequest
                    val requestFlow = screenViewModel.request
                    // The request is handed to the view model's request holder on every pass of
                    // this branch, not only the first.
                    requestFlow.k(null, request)
                    // These three states drive the rest of the branch: enabled and checked feed
                    // the toggle row, and statistics decides whether the column is drawn and also
                    // fills the sheet.
                    val enabledState = O.d_2.w(screenViewModel.enabled, composer)
                    val checkedState = O.d_2.w(screenViewModel.checked, composer)
                    val statisticsState = O.d_2.w(screenViewModel.statistics, composer)
                    val inputs = arrayOfNulls<Any>(0)
                    composer.R(-530769083)
                    var initCache = composer.G()
                    if (initCache == empty) {
                        initCache = StateFactories(28)
                        composer.b0(initCache)
                    }
                    val init = initCache as () -> Any?
                    composer.p(false)
                    // The sheet flag is created from the StateFactories(28) factory with an empty
                    // inputs array, so no key ever resets it.
                    val sheetVisible = w1_2.P(inputs, null, init, composer, 3072, 6) as Z_2
                    composer.R(-530766900)
                    // The bottom sheet is composed only while this flag reads true; the sheet
                    // state from i1_2.f is created only inside this condition.
                    if (sheetVisible.value as Boolean) {
                        val sheetModifier = x.b_2.h()
                        val sheetState = i1_2.f(6, 2, composer)
                        composer.R(-530761086)
                        val visibleChanged = composer.f(sheetVisible)
                        var dismissCache = composer.G()
                        // The dismiss action is rebuilt only when sheetVisible itself changes, not
                        // when its value changes.
                        if (visibleChanged || dismissCache == empty) {
                            dismissCache = StateActions(sheetVisible, 7)
                            composer.b0(dismissCache)
                        }
                        val onDismiss = dismissCache as () -> Any?
                        composer.p(false)
                        // The sheet content receives the statistics State object rather than its
                        // current value.
                        i1_2.a(onDismiss, sheetModifier, sheetState, 0.0f, null, 0L, 0L, 0.0f, 0L, null, null, null, W.f_2.b(464495504, SheetContent(statisticsState, 1), composer), composer, 0, 4088)
                    }
                    composer.p(false)
                    // While statistics is null the column and everything inside it is skipped;
                    // only the box and possibly the sheet are composed.
                    val statistics = statisticsState.value as AccountStatistics?
                    composer.R(-530737120)
                    if (statistics != null) {
                        val fill = androidx.compose.foundation.layout.c_2.a
                        // The column fills the width given by fill, combined with X2.a_2.y, and is
                        // padded by Dimens.screenPadding, and its children are spaced by
                        // Dimens.itemSpacing.
                        val columnModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.a_2.e(X2.a_2.C(fill, X2.a_2.y(composer)), 2), Dimens.screenPadding)
                        val arrangementTop = x.j_2.a
                        val spacing = Dimens.itemSpacing
                        val arrangement = x.j_2.g(spacing)
                        val alignment = a0.b_2.n
                        val columnPolicy = x.q_2.a(arrangement, alignment, composer, 48)
                        val columnHash = composer.P_3
                        val columnLocals = composer.m()
                        val columnMaterialized = a0.a_2.d(composer, columnModifier)
                        composer.V()
                        if (composer.O_3) {
                            composer.l(nodeFactory)
                        } else {
                            composer.e0()
                        }
                        O.d_2.S(composer, setMeasurePolicy, columnPolicy)
                        O.d_2.S(composer, setLocals, columnLocals)
                        if (composer.O_3 || composer.G() != columnHash) {
                            r.c_2.m(columnHash, composer, columnHash, setHash)
                        }
                        O.d_2.S(composer, setModifier, columnMaterialized)
                        composer.R(1459375133)
                        // In this branch activity holds a FeatureToggleModel, and its row is shown
                        // only when hasNotice reports true for it.
                        val host = activityValue as FeatureToggleModel
                        if (hasNotice(host)) {
                            UiUtils.FeatureToggleRow(fill, null, host, composer, 6)
                        }
                        composer.p(false)
                        val enabled = enabledState.value as Boolean
                        val checked = checkedState.value as Boolean
                        composer.R(1459391619)
                        val modelChanged = composer.h(screenViewModel)
                        var toggleCache = composer.G()
                        if (modelChanged || toggleCache == empty) {
                            // The two-argument toggle callback is rebuilt only when the view model
                            // instance changes.
                            toggleCache = ViewModelActions(5, screenViewModel)
                            composer.b0(toggleCache)
                        }
                        val onToggle = toggleCache as (Any?, Any?) -> Any?
                        composer.p(false)
                        UiUtils.ToggleRow(enabled, checked, onToggle, composer, 0)
                        AdBanner(fill, "YOUR_AD_UNIT_ID", composer, 54)
                        // The statistics content is padded by the window insets and then by the
                        // same item spacing.
                        StatisticsViews.StatisticsContent(androidx.compose.foundation.layout.a_2.g(ModifierUtils.insetsPadding(fill, composer, 1), spacing), statistics, null, composer, 0, 4)
                        composer.R(1459420967)
                        val sheetChanged = composer.f(sheetVisible)
                        var showCache = composer.G()
                        if (sheetChanged || showCache == empty) {
                            // The button action uses the same sheetVisible as the dismiss action
                            // built with 7, so both act on one flag.
                            showCache = StateActions(sheetVisible, 8)
                            composer.b0(showCache)
                        }
                        val onShowSheet = showCache as () -> Any?
                        composer.p(false)
                        // The button runs onShowSheet and draws StatisticsLambdas.buttonContent as
                        // its label.
                        F0_2.i(onShowSheet, null, false, null, null, null, null, StatisticsLambdas.buttonContent, composer, 805306368, 510)
                        composer.p(true)
                    }
                    composer.p(false)
                    composer.p(true)
                }
                return unit
            }
        }
    }
}
