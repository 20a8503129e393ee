/*
 * Exposes one shared ArrayAccessor, created with trigger id 3, whose lookupName reports the fixed
 * name getArrayOptNumber.
 */
package app.query;

public final class ArrayOptNumberGetter extends ArrayAccessor {
    public static final ArrayOptNumberGetter INSTANCE;
    public static final String NAME;

    static {
        INSTANCE = new ArrayOptNumberGetter(3);
        NAME = "getArrayOptNumber";
    }

    public ArrayOptNumberGetter(int triggerId) {
        super(triggerId);
    }

    @Override
    public String lookupName() {
        return NAME;
    }
}
