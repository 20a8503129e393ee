package app.widgets;

import runtime.SpringSpec;

public abstract class FloatSpringSpecs {
    /**
     * Spring spec built over a CacheService created with argument 0.
     */
    public static final SpringSpec SPEC = new SpringSpec(new CacheService(0));
}
