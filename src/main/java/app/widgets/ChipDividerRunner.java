/*
 * Holds the arguments of a ChipComposables.ChipDivider call: an orientation flag, an inset flag, a
 * colour, a key object, a content lambda and a text style. It replays the call on each invoke with
 * the Composer, returning Unit.
 */
package app.widgets;

import app.kotlin.Unit;
import components.ChipComposables;
import functions.SuspendFunction1;
import kotlin.jvm.functions.Function2;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import style.TextStyleSpec;
import ui.ChipScope;

public final class ChipDividerRunner implements Function2<Object, Object, Object> {
    public final long color;
    /**
     * Passed on, not called here.
     */
    public final SuspendFunction1 content;
    /**
     * Typed as Object and forwarded without inspection.
     */
    public final Object dividerKey;
    public final boolean inset;
    public final ChipScope scope;
    public final TextStyleSpec textStyle;
    public final boolean vertical;

    public ChipDividerRunner(ChipScope scope, boolean vertical, boolean inset, long color, Object dividerKey, SuspendFunction1 content, TextStyleSpec textStyle, int changed) {
        this.scope = scope;
        this.vertical = vertical;
        this.inset = inset;
        this.color = color;
        this.dividerKey = dividerKey;
        this.content = content;
        this.textStyle = textStyle;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // A fixed flag word, 1572871, is sent on every replay rather than any stored value.
        int i = ComposeUtils.updateChangedFlags(1572871);

        ChipComposables.ChipDivider(this.scope, this.vertical, this.inset, this.color, this.dividerKey, this.content, this.textStyle, composer, i);
        return Unit.INSTANCE;
    }
}
