/*
 * Holds a chip scope, a border colour, a fill colour and padding, and on each invoke forwards them
 * with the Composer to ChipComposables.BorderedChip, returning Unit.
 */
package app.widgets;

import app.kotlin.Unit;
import components.ChipComposables;
import kotlin.jvm.functions.Function2;
import layout.PaddingValues;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import ui.ChipScope;

public final class ChipBorderRunner implements Function2<Object, Object, Object> {
    public final long borderColor;
    public final long fillColor;
    public final PaddingValues padding;
    public final ChipScope scope;

    public ChipBorderRunner(ChipScope scope, long borderColor, long fillColor, PaddingValues padding, int changed) {
        this.scope = scope;
        this.borderColor = borderColor;
        this.fillColor = fillColor;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The flags here are the fixed constant 7, not a stored value, so every replay sends the
        // same flag word.
        int i = ComposeUtils.updateChangedFlags(7);
        ChipComposables.BorderedChip(this.scope, this.borderColor, this.fillColor, this.padding, composer, i);
        return Unit.INSTANCE;
    }
}
