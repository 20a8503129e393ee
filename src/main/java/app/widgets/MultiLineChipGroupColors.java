/*
 * Value holder for six long colour values: the normal and selected container, label and border
 * colours. equals compares each pair with ColorSpec.equalsColor, hashCode folds the six longs in
 * field order, and toString prints each one through ColorSpec.colorToString. Adding a colour field
 * means updating all three methods and the constructor together.
 */
package app.widgets;

import graphics.ColorSpec;
import strings.StringUtils;
import util.HashUtils;

public final class MultiLineChipGroupColors {
    public final long containerColor;
    public final long labelColor;
    public final long borderColor;
    public final long selectedContainerColor;
    public final long selectedLabelColor;
    public final long selectedBorderColor;

    public MultiLineChipGroupColors(long containerColor, long labelColor, long borderColor, long selectedContainerColor, long selectedLabelColor, long selectedBorderColor) {
        this.containerColor = containerColor;
        this.labelColor = labelColor;
        this.borderColor = borderColor;
        this.selectedContainerColor = selectedContainerColor;
        this.selectedLabelColor = selectedLabelColor;
        this.selectedBorderColor = selectedBorderColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MultiLineChipGroupColors)) {
            return false;
        }
        MultiLineChipGroupColors multiLineChipGroupColors = (MultiLineChipGroupColors) other;
        // Short-circuits at the first differing colour, checked in field order from containerColor
        // to selectedBorderColor.
        return ColorSpec.equalsColor(this.containerColor, multiLineChipGroupColors.containerColor) && ColorSpec.equalsColor(this.labelColor, multiLineChipGroupColors.labelColor) && ColorSpec.equalsColor(this.borderColor, multiLineChipGroupColors.borderColor) && ColorSpec.equalsColor(this.selectedContainerColor, multiLineChipGroupColors.selectedContainerColor) && ColorSpec.equalsColor(this.selectedLabelColor, multiLineChipGroupColors.selectedLabelColor) && ColorSpec.equalsColor(this.selectedBorderColor, multiLineChipGroupColors.selectedBorderColor);
    }

    @Override
    public final int hashCode() {
        // Starts with Long.hashCode(containerColor) times 31, so a value of 5 gives 155. That
        // result then passes through HashUtils.mixHash with 31 and each of the next four colours
        // in turn, and finally Long.hashCode(selectedBorderColor) is added without another
        // multiply.
        return Long.hashCode(this.selectedBorderColor) + HashUtils.mixHash(HashUtils.mixHash(HashUtils.mixHash(HashUtils.mixHash(Long.hashCode(this.containerColor) * 31, 31, this.labelColor), 31, this.borderColor), 31, this.selectedContainerColor), 31, this.selectedLabelColor);
    }

    @Override
    public final String toString() {
        String containerColorText = ColorSpec.colorToString(this.containerColor);
        String labelColorText = ColorSpec.colorToString(this.labelColor);
        String borderColorText = ColorSpec.colorToString(this.borderColor);
        String selectedContainerColorText = ColorSpec.colorToString(this.selectedContainerColor);
        String selectedLabelColorText = ColorSpec.colorToString(this.selectedLabelColor);
        String selectedBorderColorText = ColorSpec.colorToString(this.selectedBorderColor);
        // Labels and values alternate across builderOf, appendAll and the final append chain, so
        // moving a field means moving its label with it; the result looks like
        // MultiLineChipGroupColors(containerColor=..., ..., selectedBorderColor=...).
        StringBuilder builder = StringUtils.builderOf("MultiLineChipGroupColors(containerColor=", containerColorText, ", labelColor=", labelColorText, ", borderColor=");
        HashUtils.appendAll(builder, borderColorText, ", selectedContainerColor=", selectedContainerColorText, ", selectedLabelColor=");
        return builder.append(selectedLabelColorText).append(", selectedBorderColor=").append(selectedBorderColorText).append(")").toString();
    }
}
