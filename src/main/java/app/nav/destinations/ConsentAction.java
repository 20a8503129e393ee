/*
 * Composable restart body that calls MainActivity.ConfirmationDialog again with the stored enabled
 * flag and the accept and decline actions.
 */
package app.nav.destinations;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import runtime.ComposeRuntime;
import androidx.compose.runtime.Composer;

import ru.forblitz.statistics.MainActivity;

public final class ConsentAction implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final boolean isEnabled;
    public final Function0<Object> onAccept;
    public final Function0<Object> onDecline;

    /**
     * The changed argument is not stored; each invocation passes updateChangedFlags(1) instead of
     * the caller's bits.
     */
    public ConsentAction(MainActivity activity, boolean isEnabled, Function0<Object> onAccept, Function0<Object> onDecline, int changed) {
        this.activity = activity;
        this.isEnabled = isEnabled;
        this.onAccept = onAccept;
        this.onDecline = onDecline;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The second argument is cast and checked with getClass, which throws on null or a
        // non-Integer value; the value itself is ignored.
        Composer comp = (Composer) composer;
        ((Integer) changed).getClass();
        int c = ComposeRuntime.updateChangedFlags(1);
        Function0<Object> onAccept = this.onAccept;
        Function0<Object> onDecline = this.onDecline;
        this.activity.ConfirmationDialog(this.isEnabled, onAccept, onDecline, comp, c);
        return Unit.INSTANCE;
    }
}
