/*
 * Exposes one shared RootAccessor with trigger id 7, the same id NumberFromDictGetter uses;
 * lookupName reports getNumber and isEnabled always returns true.
 */
package app.query;

public final class NumberGetter extends RootAccessor {
    public static final NumberGetter INSTANCE;
    public static final String NAME;
    public static final boolean ENABLED;

    static {
        INSTANCE = new NumberGetter(7);
        NAME = "getNumber";
        ENABLED = true;
    }

    public NumberGetter(int triggerId) {
        super(triggerId);
    }

    @Override
    public String lookupName() {
        return NAME;
    }

    @Override
    public boolean isEnabled() {
        return ENABLED;
    }
}
