/*
 * Builds a table indexed by Orientation ordinal and sized to the enum, storing 1, 2 and 3 at
 * ordinals 0, 1 and 2. Any further slot stays 0.
 */
package app.layout;

import app.placement.Orientation;

public abstract class OrientationMap {
  public static final int[] $SwitchMap$app$placement$Orientation;

  static {
    int[] map = new int[Orientation.values().length];
    try {
      map[0] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      map[1] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      map[2] = 3;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$app$placement$Orientation = map;
  }
}
