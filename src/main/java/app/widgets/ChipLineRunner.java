/*
 * Holds a chip scope, a value, a label and start and end colours, and replays
 * ChipComposables.ChipLine with them and the Composer on each invoke, returning Unit.
 */
package app.widgets;

import app.kotlin.Unit;
import components.ChipComposables;
import kotlin.jvm.functions.Function2;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import ui.ChipScope;

public final class ChipLineRunner implements Function2<Object, Object, Object> {
    public final long endColor;
    public final long startColor;
    public final ChipScope scope;
    /**
     * Sent before label, matching ChipLine's argument order.
     */
    public final String value;
    public final String label;

    public ChipLineRunner(ChipScope scope, String value, String label, long startColor, long endColor, int changed) {
        this.scope = scope;
        this.value = value;
        this.label = label;
        this.startColor = startColor;
        this.endColor = endColor;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Uses the fixed flag word 7 on every replay; nothing per instance changes it.
        int i = ComposeUtils.updateChangedFlags(7);

        ChipComposables.ChipLine(this.scope, this.value, this.label, this.startColor, this.endColor, composer, i);
        return Unit.INSTANCE;
    }
}
