/*
 * Provides a shared StyleHolder for ElementType.SECONDARY and the default selection colors.
 */
package app.layout;

import app.color.Color;
import app.color.ColorValue;
import app.style.StyleHolder;

public abstract class SelectionColorsDefaults {
  public static final StyleHolder handleStyle = new StyleHolder(ElementType.SECONDARY);

  public static final SelectionColors defaultColors;

  static {
    long handleColor = ColorValue.fromArgb(4282550004L);
    // The background is derived from the handle color through Color.ColorValue with 0.4f, so
    // changing the handle value changes both.
    defaultColors = new SelectionColors(handleColor, Color.ColorValue(0.4f, handleColor));
  }
}
