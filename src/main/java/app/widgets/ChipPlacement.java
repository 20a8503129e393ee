/*
 * Declares two placements, STICKY with ordinal 0 and INLINE with ordinal 1.
 */
package app.widgets;

public enum ChipPlacement {
    STICKY,
    INLINE
}
