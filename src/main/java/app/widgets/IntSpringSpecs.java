package app.widgets;

import runtime.SpringSpec;

public abstract class IntSpringSpecs {
    /**
     * Spring spec built over a CacheService created with argument 1.
     */
    public static final SpringSpec SPEC = new SpringSpec(new CacheService(1));
}
