package app.widgets;

import runtime.SpringSpec;

public abstract class SystemBarsLocal {
    /**
     * The composition local of the system bars' colours; the main screen provides it.
     */
    public static final SpringSpec OFFSET_SPEC = new SpringSpec(new CacheService(4));
}
