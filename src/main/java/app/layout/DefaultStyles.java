package app.layout;

import app.animation.BrushPair;
import app.animation.Offset;
import app.animation.SpacingStyle;
import app.geometry.Packing;
import app.graphics.SizeValue;

public abstract class DefaultStyles {
  /**
   * NaN in both parts marks an offset as unset.
   */
  public static final Offset unsetOffset = new Offset(Float.NaN, Float.NaN);

  public static final BrushPair pairBrush;

  public static final long defaultSize;

  public static final SpacingStyle defaultSpacing;

  static {
    UrlBuilder start = UrlBuilder.START;
    UrlBuilder end = UrlBuilder.END;
    pairBrush = new BrushPair(start, end);
    // Both dimensions are packed into one long, here 0.01 by 0.01.
    defaultSize = Packing.pack(0.01f, 0.01f);
    defaultSpacing = new SpacingStyle(new SizeValue(defaultSize));
  }
}
