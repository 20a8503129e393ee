package app.widgets;

import runtime.SpringSpec;

public abstract class ColorSpringSpecs {
    /**
     * Spring spec built over a CacheService created with argument 3.
     */
    public static final SpringSpec SPEC = new SpringSpec(new CacheService(3));
}
