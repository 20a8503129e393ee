/*
 * Composable restart body that calls MainActivity.MainScreen again with the stored view model and
 * the first-launch and enabled flags.
 */
package app.nav.destinations;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.ComposeRuntime;
import androidx.compose.runtime.Composer;

import ru.forblitz.statistics.MainActivity;

public final class StatsLaunchAction implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final StatisticsViewModel viewModel;
    public final boolean isFirstLaunch;
    public final boolean isEnabled;

    /**
     * The changed argument is dropped; each invocation passes updateChangedFlags(1) instead of the
     * caller's bits.
     */
    public StatsLaunchAction(MainActivity activity, StatisticsViewModel viewModel, boolean isFirstLaunch, boolean isEnabled, int changed) {
        this.activity = activity;
        this.viewModel = viewModel;
        this.isFirstLaunch = isFirstLaunch;
        this.isEnabled = isEnabled;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The second argument is cast and checked with getClass, so a null or non-Integer throws,
        // though its value is ignored.
        Composer comp = (Composer) composer;
        ((Integer) changed).getClass();
        int c = ComposeRuntime.updateChangedFlags(1);
        StatisticsViewModel viewModel = this.viewModel;
        boolean isFirstLaunch = this.isFirstLaunch;
        boolean isEnabled = this.isEnabled;
        this.activity.MainScreen(viewModel, isFirstLaunch, isEnabled, comp, c);
        return Unit.INSTANCE;
    }
}
