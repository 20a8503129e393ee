package app.widgets;

import runtime.SpringSpec;

public abstract class AdsEnabledLocal {
    /**
     * The composition local of whether the ads started; CacheService(1) gives its default.
     */
    public static final SpringSpec SPEC = new SpringSpec(new CacheService(1));
}
