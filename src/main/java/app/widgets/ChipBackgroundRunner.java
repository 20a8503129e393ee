/*
 * Stores every argument of a ChipComposables.ChipBackground call and replays that call each time
 * it is invoked with a Composer, returning Unit.
 */
package app.widgets;

import app.kotlin.Unit;
import components.ChipComposables;
import functions.SuspendFunction1;
import kotlin.jvm.functions.Function2;
import java.util.List;
import layout.ChipStyle;
import layout.PaddingValues;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import style.TextStyleSpec;
import ui.ChipScope;
import ui.ChipShapeSpec;

public final class ChipBackgroundRunner implements Function2<Object, Object, Object> {
    public final long spacing;
    public final int flags;
    public final int defaultFlags;
    public final PaddingValues padding;
    public final ChipScope scope;
    public final TextStyleSpec secondaryTextStyle;
    public final SuspendFunction1 callback;
    public final ChipStyle style;
    public final ChipShapeSpec shape;
    public final TextStyleSpec textStyle;
    /**
     * Passed through as given, so an empty or null list reaches ChipBackground unchanged.
     */
    public final List items;

    public ChipBackgroundRunner(ChipScope scope, ChipStyle style, ChipShapeSpec shape, List items, long spacing, PaddingValues padding, SuspendFunction1 callback, TextStyleSpec textStyle, TextStyleSpec secondaryTextStyle, int flags, int defaultFlags) {
        this.scope = scope;
        this.style = style;
        this.shape = shape;
        this.items = items;
        this.spacing = spacing;
        this.padding = padding;
        this.callback = callback;
        this.textStyle = textStyle;
        this.secondaryTextStyle = secondaryTextStyle;
        this.flags = flags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only the first argument is used, as the Composer; the second must be a non-null Integer
        // for the cast below to succeed, but its value is ignored.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is forced on the stored flags before updateChangedFlags, so flags 6 become 7;
        // defaultFlags is forwarded untouched as the last argument.
        int i = ComposeUtils.updateChangedFlags(this.flags | 1);

        ChipComposables.ChipBackground(this.scope, this.style, this.shape, this.items, this.spacing, this.padding, this.callback, this.textStyle, this.secondaryTextStyle, composer, i, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
