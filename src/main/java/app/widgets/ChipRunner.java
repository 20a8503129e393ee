/*
 * Holds a chip scope and a flag word, and on each invoke calls ImageUtils.renderHeaderRows with
 * the scope, the Composer and the flag word with bit 0 set, returning Unit.
 */
package app.widgets;

import app.image.ImageUtils;
import app.kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import ui.ChipScope;

public final class ChipRunner implements Function2<Object, Object, Object> {
    public final int changed;
    public final ChipScope scope;

    public ChipRunner(ChipScope scope, int changed) {
        this.scope = scope;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // For example, changed 0 is sent as 1.
        int i = ComposeUtils.updateChangedFlags(this.changed | 1);
        ImageUtils.renderHeaderRows(this.scope, composer, i);
        return Unit.INSTANCE;
    }
}
