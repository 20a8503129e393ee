package app.query;

import functions.SuspendFunction2;

public final class ColorBlueSetter extends ColorAccessor {
    public static final ColorBlueSetter INSTANCE;
    public static final String NAME;

    static {
        // The shared instance takes its handler from ColorConstants.BLUE. lookupName returns NAME.
        INSTANCE = new ColorBlueSetter(ColorConstants.BLUE);
        NAME = "setColorBlue";
    }

    public ColorBlueSetter(SuspendFunction2 handler) {
        super(handler);
    }

    @Override
    public String lookupName() {
        return NAME;
    }
}
