/*
 * Coroutine body that starts the ad SDK when ads are enabled but not yet shown. create copies the
 * captured activity, both states and the view model into a fresh instance per run; invoke builds
 * that instance and runs its body at once; invokeSuspend checks the two states and, if they allow,
 * calls MobileAds.initialize with an AdInitListener in mode 1, which later completes the view
 * model's adsEnabledFlow.
 */
package app.nav.destinations;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function2;

import com.yandex.mobile.ads.common.MobileAds;

import ru.forblitz.statistics.MainActivity;

public final class MobileAdsInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final State isEnabledState;
    public final State isShownState;
    public final StatisticsViewModel viewModel;

    public MobileAdsInitCoroutine(MainActivity activity, State isEnabledState, State isShownState, StatisticsViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.isEnabledState = isEnabledState;
        this.isShownState = isShownState;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        Continuation coroutine = new MobileAdsInitCoroutine(this.activity, this.isEnabledState, this.isShownState, this.viewModel, continuation);
        return coroutine;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // create ignores the scope value; the cast only checks that a CoroutineScope was passed.
        Continuation coroutine = this.create((CoroutineScope) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        ((MobileAdsInitCoroutine) coroutine).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure passed in as the result before any state is read.
        kotlin.ResultKt.throwOnFailure(result);

        // Both State values are unboxed to Boolean, so a null value throws; enabled true with
        // shown false starts initialization, and any other pair does nothing.
        if ((Boolean) this.isEnabledState.getValue() && !(Boolean) this.isShownState.getValue()) {
            AdInitListener listener = new AdInitListener(this.viewModel, 1);
            MobileAds.initialize(this.activity, listener);
        }
        return Unit.INSTANCE;
    }
}
