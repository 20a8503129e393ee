/*
 * Holds a chip scope, a colour, text, a subtitle and a text style, and replays
 * ChipComposables.ChipLabel with them and the Composer on each invoke, returning Unit.
 */
package app.widgets;

import app.kotlin.Unit;
import components.ChipComposables;
import kotlin.jvm.functions.Function2;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import style.TextStyleSpec;
import ui.ChipScope;

public final class ChipLabelRunner implements Function2<Object, Object, Object> {
    public final long color;
    public final int flags;
    public final int defaultFlags;
    public final ChipScope scope;
    /**
     * Passed as given, so a null subtitle reaches ChipLabel unchanged.
     */
    public final String subtitle;
    public final String text;
    public final TextStyleSpec textStyle;

    public ChipLabelRunner(ChipScope scope, long color, String text, String subtitle, TextStyleSpec textStyle, int flags, int defaultFlags) {
        this.scope = scope;
        this.color = color;
        this.text = text;
        this.subtitle = subtitle;
        this.textStyle = textStyle;
        this.flags = flags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is set on the stored flags before updateChangedFlags; defaultFlags is passed
        // unmodified after the Composer and the flag word.
        int i = ComposeUtils.updateChangedFlags(this.flags | 1);

        ChipComposables.ChipLabel(this.scope, this.color, this.text, this.subtitle, this.textStyle, composer, i, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
