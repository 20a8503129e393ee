package app.widgets;

import runtime.SpringSpec;

public abstract class AppStateLocal {
    /**
     * The composition local of the app state (the region chosen); CacheService(3) gives its default.
     */
    public static final SpringSpec SPEC = new SpringSpec(new CacheService(3));
}
