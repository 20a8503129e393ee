/*
 * Exposes one shared ColorAccessor whose handler is the two-argument function ColorConstants.BLUE;
 * lookupName reports the fixed name setColorBlue.
 */
package app.query;

import kotlin.jvm.functions.Function2;

public final class ColorBlueSetter extends ColorAccessor {
    public static final ColorBlueSetter INSTANCE;
    public static final String NAME;

    static {
        INSTANCE = new ColorBlueSetter(ColorConstants.BLUE);
        NAME = "setColorBlue";
    }

    public ColorBlueSetter(Function2<Object, Object, Object> handler) {
        super(handler);
    }

    @Override
    public String lookupName() {
        return NAME;
    }
}
