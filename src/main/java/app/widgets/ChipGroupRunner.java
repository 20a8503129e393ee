/*
 * Holds a layout scope, an item list, a per-item lambda, colours, a shape, spacing, padding and a
 * text style, and on each invoke forwards them with the Composer to ViewUtils.AccountList,
 * returning Unit.
 */
package app.widgets;

import app.compose.view.ViewUtils;
import app.kotlin.Unit;
import functions.SuspendFunction1;
import kotlin.jvm.functions.Function2;
import java.util.List;
import layout.ChipColors;
import layout.PaddingValues;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import style.TextStyleSpec;
import ui.ChipShapeSpec;
import ui.LayoutScope;

public final class ChipGroupRunner implements Function2<Object, Object, Object> {
    public final ChipColors colors;
    public final List content;
    /**
     * Forwarded as AccountList's third argument and not called here.
     */
    public final SuspendFunction1 first;
    /**
     * Sent as AccountList's last argument, separate from the call flags.
     */
    public final int flags;
    public final PaddingValues padding;
    public final LayoutScope scope;
    public final ChipShapeSpec shape;
    /**
     * A long, forwarded unchanged as the sixth argument.
     */
    public final long spacing;
    public final TextStyleSpec textStyle;

    public ChipGroupRunner(LayoutScope scope, List content, SuspendFunction1 first, ChipColors colors, ChipShapeSpec shape, long spacing, PaddingValues padding, TextStyleSpec textStyle, int changed, int flags) {
        this.scope = scope;
        this.content = content;
        this.first = first;
        this.colors = colors;
        this.shape = shape;
        this.spacing = spacing;
        this.padding = padding;
        this.textStyle = textStyle;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The call flags are the constant 1 on every replay; only the stored flags field varies
        // per instance.
        int i = ComposeUtils.updateChangedFlags(1);
        ViewUtils.AccountList(this.scope, this.content, this.first, this.colors, this.shape, this.spacing, this.padding, this.textStyle, composer, i, this.flags);

        return Unit.INSTANCE;
    }
}
