/*
 * Composable restart body that draws the dialog's button row again: mode 0 calls
 * DialogButtons.showPrimary and any other mode calls showSecondary, each with both stored actions
 * in the same order.
 */
package app.nav.destinations;

import kotlin.Unit;
import dialogs.DialogButtons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import runtime.ComposeRuntime;
import androidx.compose.runtime.Composer;

public final class ConditionalAction implements Function2<Object, Object, Object> {
    public final int mode;
    public final Function0<Object> firstAction;
    public final Function0<Object> secondAction;
    /**
     * Holds the caller's change bits; each invocation ORs in 1 and runs the result through
     * ComposeRuntime.updateChangedFlags before handing it on.
     */
    public final int requestCode;

    public ConditionalAction(Function0<Object> firstAction, Function0<Object> secondAction, int requestCode, int mode) {
        this.mode = mode;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.requestCode = requestCode;
    }

    @Override
    public final Object invoke(Object composer, Object param) {
        switch (this.mode) {
            case 0: {
                Composer comp = (Composer) composer;
                Integer flags = (Integer) param;
                // The second argument is only cast and checked; a null or non-Integer value throws
                // here, and its value is never used.
                flags.getClass();
                int changed = ComposeRuntime.updateChangedFlags(this.requestCode | 1);
                DialogButtons.showPrimary(this.firstAction, this.secondAction, comp, changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer comp = (Composer) composer;
                Integer flags = (Integer) param;
                // As in mode 0, only the cast and unboxing touch this argument, so a null throws
                // and any number is ignored.
                flags.intValue();
                int changed = ComposeRuntime.updateChangedFlags(this.requestCode | 1);
                DialogButtons.showSecondary(this.firstAction, this.secondAction, comp, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
