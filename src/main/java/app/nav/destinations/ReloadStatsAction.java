/*
 * Callback that, when invoked, has the view model launch a RefreshAccountLambda on the IO
 * dispatcher with the stored forceRefresh flag; it does the same work as ReloadStatsCoroutine's
 * body, but as a plain function.
 */
package app.nav.destinations;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Dispatchers;

public final class ReloadStatsAction implements Function0<Object> {
    public final StatisticsViewModel viewModel;
    public final boolean forceRefresh;

    public ReloadStatsAction(StatisticsViewModel viewModel, boolean forceRefresh) {
        this.viewModel = viewModel;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public final Object invoke() {
        StatisticsViewModel viewModel = this.viewModel;
        viewModel.launchOnIo(Dispatchers.getIO(), new RefreshAccountLambda(viewModel, this.forceRefresh));
        return Unit.INSTANCE;
    }
}
