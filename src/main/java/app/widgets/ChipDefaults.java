/*
 * Computes shared chip defaults once, in a static initializer, from the Dimens slots: colours, a
 * rounded icon shape, the icon size, padding and the border width.
 */
package app.widgets;

import app.ui.style.Dimens;
import layout.BorderDefaults;
import layout.BorderStrokes;
import layout.ChipColors;
import layout.PaddingValues;
import shape.Shape;
import shape.Shapes;

public abstract class ChipDefaults {
    public static final float chipBorderWidth;

    public static final ChipColors chipColors;

    public static final ChipColors chipColorsSelected;
    public static final Shape chipIconSpec;

    public static final float chipIconSize;

    public static final PaddingValues chipPadding;
    static {
        BorderDefaults defaultBorder = BorderStrokes.DEFAULT;
        chipColors = BorderStrokes.createColors(Dimens.dimenSlot3);
        chipColorsSelected = BorderStrokes.createColors(Dimens.dimenSlot3);

        chipIconSpec = Shapes.roundedCorner(100);

        // This is twice the dimenSlot5 value, so a slot of 12 gives 24.
        chipIconSize = Dimens.dimenSlot5 * 2;
        float f = Dimens.dimenSlot2;
        float f2 = Dimens.dimenSlot3;
        // Arguments one and three get dimenSlot3, and arguments two and four get dimenSlot2.
        chipPadding = new PaddingValues(f2, f, f2, f);
        chipBorderWidth = Dimens.dimenSlot1;
    }
}
