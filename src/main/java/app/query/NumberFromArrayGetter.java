/*
 * Exposes one shared ArrayNumberAccessor, created with trigger id 5, whose lookupName reports the
 * fixed name getNumberFromArray.
 */
package app.query;

public final class NumberFromArrayGetter extends ArrayNumberAccessor {
    public static final NumberFromArrayGetter INSTANCE;
    public static final String NAME;

    static {
        INSTANCE = new NumberFromArrayGetter(5);
        NAME = "getNumberFromArray";
    }

    public NumberFromArrayGetter(int triggerId) {
        super(triggerId);
    }

    @Override
    public String lookupName() {
        return NAME;
    }
}
