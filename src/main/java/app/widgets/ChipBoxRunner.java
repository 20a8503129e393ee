/*
 * Holds the arguments of an ImageUtils.renderGridItem call, including an outer and an inner chip
 * scope, a column count and a content lambda, and replays the call on each invoke with the
 * Composer, returning Unit.
 */
package app.widgets;

import app.image.ImageUtils;
import app.kotlin.Unit;
import kotlin.jvm.functions.Function2;
import layout.ChipStyle;
import layout.PaddingValues;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import ui.ChipScope;
import ui.ChipShapeSpec;

public final class ChipBoxRunner implements Function2<Object, Object, Object> {
    public final int columns;
    /**
     * Passed on without being called here, so it runs only if renderGridItem runs it.
     */
    public final Function2<Object, Object, Object> content;
    public final int flags;
    public final ChipScope innerScope;
    public final PaddingValues padding;
    public final ChipScope scope;
    public final ChipShapeSpec shape;
    public final ChipStyle style;

    public ChipBoxRunner(ChipScope scope, ChipScope innerScope, ChipStyle style, ChipShapeSpec shape, PaddingValues padding, int columns, Function2<Object, Object, Object> content, int flags) {
        this.scope = scope;
        this.innerScope = innerScope;
        this.style = style;
        this.shape = shape;
        this.padding = padding;
        this.columns = columns;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is set on the stored flags before updateChangedFlags, so stored flags 4 become 4 |
        // 1 = 5.
        int i = ComposeUtils.updateChangedFlags(this.flags | 1);
        ImageUtils.renderGridItem(this.scope, this.innerScope, this.style, this.shape, this.padding, this.columns, this.content, composer, i);
        return Unit.INSTANCE;
    }
}
