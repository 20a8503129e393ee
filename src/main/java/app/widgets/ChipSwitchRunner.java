/*
 * Holds a chip scope, a checked flag, a shape and a text style, and replays
 * ImageUtils.renderActionButton with them and the Composer on each invoke, returning Unit.
 */
package app.widgets;

import app.image.ImageUtils;
import app.kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import shape.Shape;
import style.TextStyleSpec;
import ui.ChipScope;

public final class ChipSwitchRunner implements Function2<Object, Object, Object> {
    /**
     * Fixed at construction, so a changed checked state needs a new runner.
     */
    public final boolean checked;
    public final int flags;
    public final int defaultFlags;
    public final Shape shape;
    public final ChipScope scope;
    public final TextStyleSpec textStyle;

    public ChipSwitchRunner(ChipScope scope, boolean checked, Shape shape, TextStyleSpec textStyle, int flags, int defaultFlags) {
        this.scope = scope;
        this.checked = checked;
        this.shape = shape;
        this.textStyle = textStyle;
        this.flags = flags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is forced on the stored flags; defaultFlags is forwarded as the last argument.
        int i = ComposeUtils.updateChangedFlags(this.flags | 1);
        ImageUtils.renderActionButton(this.scope, this.checked, this.shape, this.textStyle, composer, i, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
