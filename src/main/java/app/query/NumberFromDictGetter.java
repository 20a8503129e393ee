/*
 * Exposes one shared RootAccessor, created with trigger id 7, whose lookupName reports the fixed
 * name getNumberFromDict.
 */
package app.query;

public final class NumberFromDictGetter extends RootAccessor {
    public static final NumberFromDictGetter INSTANCE;
    public static final String NAME;

    static {
        INSTANCE = new NumberFromDictGetter(7);
        NAME = "getNumberFromDict";
    }

    public NumberFromDictGetter(int triggerId) {
        super(triggerId);
    }

    @Override
    public String lookupName() {
        return NAME;
    }
}
