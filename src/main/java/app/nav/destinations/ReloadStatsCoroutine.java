/*
 * Coroutine body that asks the view model to launch a RefreshAccountLambda on the IO dispatcher
 * with the stored forceRefresh flag. create builds a fresh copy carrying the same view model and
 * flag, invoke makes that copy and runs its body at once, and invokeSuspend does the launch.
 */
package app.nav.destinations;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;

public final class ReloadStatsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StatisticsViewModel viewModel;
    public final boolean forceRefresh;

    public ReloadStatsCoroutine(StatisticsViewModel viewModel, boolean forceRefresh, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        Continuation coroutine = new ReloadStatsCoroutine(this.viewModel, this.forceRefresh, continuation);
        return coroutine;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The scope value is not used by create; only its type is checked by the cast.
        Continuation coroutine = this.create((CoroutineScope) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        ((ReloadStatsCoroutine) coroutine).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here, so no refresh is launched after a failure.
        ResultKt.throwOnFailure(result);
        StatisticsViewModel viewModel = this.viewModel;
        viewModel.launchOnIo(Dispatchers.getIO(), new RefreshAccountLambda(viewModel, this.forceRefresh));
        return Unit.INSTANCE;
    }
}
