package app.query;

import kotlin.jvm.functions.Function1;

public final class ColorGreenGetter extends ColorAccessor {
    public static final ColorGreenGetter INSTANCE;
    public static final String NAME;

    static {
        // The shared instance wraps the function from IndexConstants.GREEN as its handler.
        INSTANCE = new ColorGreenGetter(IndexConstants.GREEN);
        NAME = "getColorGreen";
    }

    public ColorGreenGetter(Function1<Object, Object> handler) {
        super(handler);
    }

    @Override
    public String lookupName() {
        return NAME;
    }
}
