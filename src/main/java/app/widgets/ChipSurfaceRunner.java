/*
 * Holds the arguments of a SurfaceComposables.ChipSurface call: items, a content lambda, normal
 * and selected borders, spacing, a shape, elevation, padding, colours and the selection list. It
 * replays the call with the Composer on each invoke, returning Unit.
 */
package app.widgets;

import app.kotlin.Unit;
import components.SurfaceComposables;
import functions.SuspendFunction1;
import kotlin.jvm.functions.Function2;
import java.util.List;
import layout.ChipBorder;
import layout.PaddingValues;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import shape.Shape;
import ui.LayoutScope;

public final class ChipSurfaceRunner implements Function2<Object, Object, Object> {
    /**
     * A float here, unlike the long spacing used by other chip runners.
     */
    public final float spacing;
    public final ChipBorder border;
    public final MultiLineChipGroupColors colors;
    public final SuspendFunction1 content;
    public final float elevation;
    public final int flags;
    public final int flags1;
    public final PaddingValues padding;
    public final LayoutScope scope;
    public final List items;
    /**
     * Kept apart from items and passed after colours; both lists are forwarded as given.
     */
    public final List selection;
    public final ChipBorder selectedBorder;
    public final Shape shape;

    public ChipSurfaceRunner(LayoutScope scope, List items, SuspendFunction1 content, ChipBorder border, ChipBorder selectedBorder, float spacing, Shape shape, float elevation, PaddingValues padding, MultiLineChipGroupColors colors, List selection, int flags, int flags1) {
        this.scope = scope;
        this.items = items;
        this.content = content;
        this.border = border;
        this.selectedBorder = selectedBorder;
        this.spacing = spacing;
        this.shape = shape;
        this.elevation = elevation;
        this.padding = padding;
        this.colors = colors;
        this.selection = selection;
        this.flags = flags;
        this.flags1 = flags1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Two flag words go out: the first has bit 0 forced, so 2 becomes 3, while flags1 goes
        // through updateChangedFlags without that bit added.
        int i = ComposeUtils.updateChangedFlags(this.flags | 1);
        int i2 = ComposeUtils.updateChangedFlags(this.flags1);
        SurfaceComposables.ChipSurface(this.scope, this.items, this.content, this.border, this.selectedBorder, this.spacing, this.shape, this.elevation, this.padding, this.colors, this.selection, composer, i, i2);
        return Unit.INSTANCE;
    }
}
