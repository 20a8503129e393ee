/*
 * Holds twelve stored values for a ChipComposables.ChipProgress call: a scope, two strings, two
 * painters, two colours, two paddings, a progress style and two flag words. It replays the call
 * with the Composer on each invoke, returning Unit.
 */
package app.widgets;

import app.kotlin.Unit;
import components.ChipComposables;
import kotlin.jvm.functions.Function2;
import layout.PaddingValues;
import painter.Painter;
import progress.ProgressStyle;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import ui.ChipScope;

public final class ChipProgressRunner implements Function2<Object, Object, Object> {
    public final ChipScope scope;
    public final String label;
    public final String description;
    /**
     * The background painter is passed before the progress painter, so swapping them changes which
     * one ChipProgress gets in each slot.
     */
    public final Painter backgroundPainter;
    public final Painter progressPainter;
    public final long startColor;
    public final long endColor;
    /**
     * padding and contentPadding share a type, so only their order tells ChipProgress which is
     * which.
     */
    public final PaddingValues padding;
    public final PaddingValues contentPadding;
    public final ProgressStyle progressStyle;
    public final int flags;
    public final int defaultFlags;

    public ChipProgressRunner(ChipScope scope, String label, String description, Painter backgroundPainter, Painter progressPainter, long startColor, long endColor, PaddingValues padding, PaddingValues contentPadding, ProgressStyle progressStyle, int flags, int defaultFlags) {
        this.scope = scope;
        this.label = label;
        this.description = description;
        this.backgroundPainter = backgroundPainter;
        this.progressPainter = progressPainter;
        this.startColor = startColor;
        this.endColor = endColor;
        this.padding = padding;
        this.contentPadding = contentPadding;
        this.progressStyle = progressStyle;
        this.flags = flags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is forced on the stored flags, so 8 becomes 9; defaultFlags is forwarded
        // unchanged.
        int i = ComposeUtils.updateChangedFlags(this.flags | 1);
        ChipComposables.ChipProgress(this.scope, this.label, this.description, this.backgroundPainter, this.progressPainter, this.startColor, this.endColor, this.padding, this.contentPadding, this.progressStyle, composer, i, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
