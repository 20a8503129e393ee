/*
 * Composable body for the account screen: it provides the enabled flag through AdsEnabledLocal
 * and, inside that scope, composes AccountScreenContent with the version and stats states, the
 * settings launcher, the view model and the activity. When nothing changed and the composer is
 * skipping, it skips the whole group instead.
 */
package app.nav.destinations;

import runtime.ComposeRuntime;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.State;

import app.account.handlers.AccountScreenContent;
import app.widgets.AdsEnabledLocal;
import composition.ComposableLambdas;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import navigation.Launcher;

import ru.forblitz.statistics.MainActivity;

public final class ScreenContentAction implements Function2<Object, Object, Object> {
    /**
     * Becomes the value of AdsEnabledLocal for everything composed under this body.
     */
    public final boolean isEnabled;
    public final State versionState;
    public final State statsState;
    public final Launcher settingsLauncher;
    public final StatisticsViewModel viewModel;
    public final MainActivity activity;

    public ScreenContentAction(boolean isEnabled, State versionState, State statsState, Launcher settingsLauncher, StatisticsViewModel viewModel, MainActivity activity) {
        this.isEnabled = isEnabled;
        this.versionState = versionState;
        this.statsState = statsState;
        this.settingsLauncher = settingsLauncher;
        this.viewModel = viewModel;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer comp = (Composer) composer;
        // Low two bits equal to 2 mean no input changed; for example changed 2 with skipping on
        // skips, while changed 3 composes the content again.
        if ((((Number) changed).intValue() & 3) == 2 && comp.getSkipping()) {
            comp.skipToGroupEnd();
        } else {
            ProvidedValue spec = AdsEnabledLocal.SPEC.provides(this.isEnabled);
            State versionState = this.versionState;
            StatisticsViewModel viewModel = this.viewModel;
            MainActivity activity = this.activity;
            State statsState = this.statsState;
            Launcher settingsLauncher = this.settingsLauncher;
            // 393551765 is the fixed key of the wrapped content lambda and must stay stable
            // between runs; 56 is the change mask passed to provideLocal.
            ComposeRuntime.provideLocal(spec, ComposableLambdas.composableLambda(393551765, new AccountScreenContent(versionState, statsState, settingsLauncher, viewModel, activity), comp), comp, 56);
        }
        return Unit.INSTANCE;
    }
}
