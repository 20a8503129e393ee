package app.query;

import functions.Mapper;

public final class ColorGreenGetter extends ColorAccessor {
    public static final ColorGreenGetter INSTANCE;
    public static final String NAME;

    static {
        // The shared instance wraps the Mapper from IndexConstants.GREEN as its handler.
        INSTANCE = new ColorGreenGetter(IndexConstants.GREEN);
        NAME = "getColorGreen";
    }

    public ColorGreenGetter(Mapper handler) {
        super(handler);
    }

    @Override
    public String lookupName() {
        return NAME;
    }
}
