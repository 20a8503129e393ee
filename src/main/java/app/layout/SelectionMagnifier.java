/*
 * Static constants for the selection magnifier: an unset offset with both coordinates NaN, a
 * BrushPair from UrlBuilder START and END, and a spring SpacingStyle built around a small
 * displacement threshold.
 */
package app.layout;

import app.animation.BrushPair;
import app.animation.Offset;
import app.animation.SpacingStyle;
import app.geometry.Packing;
import app.graphics.SizeValue;

public abstract class SelectionMagnifier {
  public static final Offset unsetOffset = new Offset(Float.NaN, Float.NaN);

  public static final BrushPair offsetVectorConverter;

  public static final long offsetDisplacementThreshold;

  public static final SpacingStyle magnifierSpringSpec;

  static {
    UrlBuilder start = UrlBuilder.START;
    UrlBuilder end = UrlBuilder.END;
    offsetVectorConverter = new BrushPair(start, end);
    // This is assigned before magnifierSpringSpec because the next line reads it. Static
    // initialisation runs in textual order. The threshold packs 0.01f for both axes.
    offsetDisplacementThreshold = Packing.pack(0.01f, 0.01f);
    magnifierSpringSpec = new SpacingStyle(new SizeValue(offsetDisplacementThreshold));
  }
}
