package app.widgets;

import runtime.SpringSpec;

public abstract class DpSpringSpecs {
    /**
     * Spring spec built over a CacheService created with argument 2.
     */
    public static final SpringSpec SPEC = new SpringSpec(new CacheService(2));
}
