/*
 * Holds a chip scope, a count and a text style, and on each invoke forwards them with the Composer
 * to ImageUtils.renderSpacedRow, returning Unit.
 */
package app.widgets;

import app.image.ImageUtils;
import app.kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import style.TextStyleSpec;
import ui.ChipScope;

public final class ChipIconRunner implements Function2<Object, Object, Object> {
    /**
     * Forwarded as is, with no range check made here.
     */
    public final int count;
    public final int flags;
    public final ChipScope scope;
    public final int defaultFlags;
    public final TextStyleSpec textStyle;

    public ChipIconRunner(ChipScope scope, int count, TextStyleSpec textStyle, int flags, int defaultFlags) {
        this.scope = scope;
        this.count = count;
        this.textStyle = textStyle;
        this.flags = flags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is forced on the stored flags, so flags 2 become 3; defaultFlags goes through
        // unchanged as the final argument.
        int i = ComposeUtils.updateChangedFlags(this.flags | 1);
        ImageUtils.renderSpacedRow(this.scope, this.count, this.textStyle, composer, i, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
