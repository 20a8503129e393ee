/*
 * Four scaling modes; their ordinals index ScaleTypeMap's switch table.
 */
package app.layout;

public enum ScaleType {
        NO_SCALE,
        FIT,
        FILL,
        STRETCH;

        ScaleType() {}
    }
