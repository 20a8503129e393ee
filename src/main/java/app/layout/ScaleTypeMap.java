/*
 * Maps each ScaleType ordinal to a case number from 1 to 4 for switch statements. Unfilled slots
 * stay 0.
 */
package app.layout;

public abstract class ScaleTypeMap {
        public static final int[] $SwitchMap$app$layout$ScaleType;

        static {
            int[] iArr = new int[ScaleType.values().length];
            // Each entry is set in its own try block, so a NoSuchFieldError for one constant
            // leaves only that slot at 0 while the others are still filled.
            try {
                iArr[ScaleType.NO_SCALE.ordinal()] = 1;
            } catch (NoSuchFieldError unused) {
            }
            try {
                iArr[ScaleType.FIT.ordinal()] = 2;
            } catch (NoSuchFieldError unused2) {
            }
            try {
                iArr[ScaleType.FILL.ordinal()] = 3;
            } catch (NoSuchFieldError unused3) {
            }
            try {
                iArr[ScaleType.STRETCH.ordinal()] = 4;
            } catch (NoSuchFieldError unused4) {
            }
            $SwitchMap$app$layout$ScaleType = iArr;
        }
    }
