/*
 * Key pairing a float array with a scale, compared by array contents rather than by array
 * identity.
 */
package app.view;

import java.util.Arrays;

public final class ValueScaleKey {
  public final float[] values;
  public final float scale;

  public ValueScaleKey(float[] values, float scale) {
    this.values = values;
    this.scale = scale;
  }

  public boolean equals(Object other) {
    if (!(other instanceof ValueScaleKey)) return false;

    ValueScaleKey that = (ValueScaleKey) other;
    // With !=, a NaN scale never matches, so such a key is unequal even to itself. Also, 0.0f and
    // -0.0f count as equal.
    if (this.scale != that.scale) return false;
    return java.util.Arrays.equals(this.values, that.values);
  }

  /**
   * Arrays.hashCode of the contents times 31, plus Float.hashCode of scale. A null array
   * contributes 0.
   */
  public int hashCode() {
    int valuesHash = java.util.Arrays.hashCode(this.values);
    return valuesHash * 31 + Float.hashCode(this.scale);
  }
}
