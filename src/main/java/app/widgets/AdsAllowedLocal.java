package app.widgets;

import runtime.SpringSpec;

public abstract class AdsAllowedLocal {
    /**
     * The composition local of whether ads may be shown; CacheService(2) gives its default.
     */
    public static final SpringSpec SPEC = new SpringSpec(new CacheService(2));
}
