/*
 * Exposes one shared ArrayAccessor, created with trigger id 2, whose lookupName reports the fixed
 * name getArrayOptInteger.
 */
package app.query;

public final class ArrayOptIntegerGetter extends ArrayAccessor {
    public static final ArrayOptIntegerGetter INSTANCE;
    public static final String NAME;

    static {
        INSTANCE = new ArrayOptIntegerGetter(2);
        NAME = "getArrayOptInteger";
    }

    public ArrayOptIntegerGetter(int triggerId) {
        super(triggerId);
    }

    @Override
    public String lookupName() {
        return NAME;
    }
}
