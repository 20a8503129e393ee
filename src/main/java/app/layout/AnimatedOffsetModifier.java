/*
 * Computes a layout offset by adding three parts: the content size packed as a float pair, the
 * provider's current value converted to an offset, and the animator's output for the parent
 * offset. lastValue carries the most recent usable provider value between calls, so an unspecified
 * reading reuses it.
 */
package app.layout;

import app.alignment.Animator;
import app.geometry.Packing;
import app.geometry.Vectors;
import app.popup.LayoutModifier;
import app.unit.IntSize;
import app.unit.LayoutDirection;
import app.unit.OffsetMath;

public final class AnimatedOffsetModifier implements LayoutModifier {
  public final Animator animator;
  public final ValueProvider valueProvider;
  public long lastValue;

  public AnimatedOffsetModifier(Animator animator, ValueProvider valueProvider) {
    this.animator = animator;
    this.valueProvider = valueProvider;
    this.lastValue = 0L;
  }

  @Override
  public long computeOffset(IntSize contentSize, long constraints, LayoutDirection direction, long parentOffset) {
    long newValue = this.valueProvider.getValue();
    // Reusing the previous value keeps the offset from jumping when the provider reports an
    // unspecified value.
    if (!Packing.isSpecified(newValue)) {
      newValue = this.lastValue;
    }

    this.lastValue = newValue;
    long animatedOffset = this.animator.animate(parentOffset, 0L, direction);
    // The content width and height go in as floats, so the size itself is part of the returned
    // offset.
    long contentOffset = Vectors.packFloats(contentSize.width, contentSize.height);
    long total = OffsetMath.add(contentOffset, Vectors.toOffset(newValue));
    return OffsetMath.add(total, animatedOffset);
  }
}
