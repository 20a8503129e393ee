/*
 * Immutable pair of packed color values for a selection handle and its background, compared by
 * value.
 */
package app.layout;

import app.color.Color;

public final class SelectionColors {
  public final long handleColor;
  public final long backgroundColor;

  public SelectionColors(long handleColor, long backgroundColor) {
    this.handleColor = handleColor;
    this.backgroundColor = backgroundColor;
  }

  /**
   * Compares each field through Color.colorEquals rather than with ==, and rejects any object that
   * is not a SelectionColors.
   */
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof SelectionColors)) return false;
    SelectionColors that = (SelectionColors) other;
    return Color.colorEquals(this.handleColor, that.handleColor)
        && Color.colorEquals(this.backgroundColor, that.backgroundColor);
  }

  /**
   * Combines the raw longs as handle hash times 31 plus background hash.
   */
  public int hashCode() {
    int result = java.lang.Long.hashCode(this.handleColor) * 31;
    return result + java.lang.Long.hashCode(this.backgroundColor);
  }

  /**
   * The labels read selectionHandleColor and selectionBackgroundColor rather than the field names.
   * Each value is formatted by Color.toColorString.
   */
  public String toString() {
    return "SelectionColors(selectionHandleColor=" + Color.toColorString(this.handleColor)
        + ", selectionBackgroundColor=" + Color.toColorString(this.backgroundColor) + ")";
  }
}
