/*
 * Holds a layout scope and text styling values (colours, font family and weight, line height, line
 * limits, wrapping, overflow and decoration), and replays ImageUtils.renderText with them and the
 * Composer on each invoke, returning Unit.
 */
package app.widgets;

import app.image.ImageUtils;
import app.kotlin.Unit;
import font.FontFamilyRef;
import kotlin.jvm.functions.Function2;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import text.TextDecorationSpec;
import textstyle.FontWeightSpec;
import ui.LayoutScope;

public final class ChipTextRunner implements Function2<Object, Object, Object> {
    public final LayoutScope scope;
    /**
     * color and textColor are both longs passed in separate argument slots, so keep their order
     * when editing.
     */
    public final long color;
    public final TextDecorationSpec decoration;
    public final FontFamilyRef fontFamily;
    public final FontWeightSpec fontWeight;
    public final int flags;
    public final long lineHeight;
    /**
     * maxLines and minLines are forwarded as given, with minLines sent after overflow.
     */
    public final int maxLines;
    public final int minLines;
    /**
     * An int code forwarded unchanged.
     */
    public final int overflow;
    public final boolean softWrap;
    public final int flags1;
    public final int defaultFlags;
    public final long textColor;

    public ChipTextRunner(LayoutScope scope, long color, FontFamilyRef fontFamily, long lineHeight, FontWeightSpec fontWeight, long textColor, int maxLines, boolean softWrap, int overflow, int minLines, TextDecorationSpec decoration, int flags, int flags1, int defaultFlags) {
        this.scope = scope;
        this.color = color;
        this.fontFamily = fontFamily;
        this.lineHeight = lineHeight;
        this.fontWeight = fontWeight;
        this.textColor = textColor;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.minLines = minLines;
        this.decoration = decoration;
        this.flags = flags;
        this.flags1 = flags1;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Two flag words go out, the first with bit 0 forced and the second as stored;
        // defaultFlags follows them unchanged.
        int i = ComposeUtils.updateChangedFlags(this.flags | 1);
        int i2 = ComposeUtils.updateChangedFlags(this.flags1);
        ImageUtils.renderText(this.scope, this.color, this.fontFamily, this.lineHeight, this.fontWeight, this.textColor, this.maxLines, this.softWrap, this.overflow, this.minLines, this.decoration, composer, i, i2, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
