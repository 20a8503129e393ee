/*
 * Measures every child with the parent's constraints unchanged. The layout takes the largest child
 * width and the largest child height, which may come from different children. Placement is handed
 * to a ChildPlacer over the measured list. The shared instance holds no state.
 */
package app.layout;

import app.collections.AlignmentLines;
import app.measure.Measurable;
import app.measure.MeasurePolicy;
import app.measure.MeasureResult;
import app.measure.MeasureScope;
import app.measure.Placeable;
import app.placement.ChildPlacer;

import java.util.ArrayList;
import java.util.List;

public final class MaxSizeMeasurePolicy implements MeasurePolicy {
  public static final MaxSizeMeasurePolicy instance = new MaxSizeMeasurePolicy();

  @Override
  public MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
    List placeables = new ArrayList(measurables.size());

    for (int i = 0, n = measurables.size(); i < n; ++i) {
      // Each child is measured exactly once, before any size is read.
      placeables.add(((Measurable) measurables.get(i)).measure(constraints));
    }

    // Starting at 0 makes an empty child list give a 0 by 0 layout. Example: children of 30x10 and
    // 20x40 give 30x40.
    int widest = 0;

    for (int i = 0, n = placeables.size(); i < n; ++i) {
      Placeable it = (Placeable) placeables.get(i);
      widest = Math.max(widest, it.width);
    }

    final int maxWidth = widest;
    int tallest = 0;

    for (int i = 0, n = placeables.size(); i < n; ++i) {
      Placeable it = (Placeable) placeables.get(i);
      tallest = Math.max(tallest, it.height);
    }

    final int maxHeight = tallest;

    // No alignment lines are reported, and the measured placeables keep the order of the
    // measurables.
    return scope.layout(maxWidth, maxHeight, AlignmentLines.EMPTY, new ChildPlacer(placeables, 1));
  }
}
