package app.widgets;

import runtime.SpringSpec;

public abstract class OffsetSpringSpecs {
    /**
     * Spring spec built over a CacheService created with argument 4.
     */
    public static final SpringSpec OFFSET_SPEC = new SpringSpec(new CacheService(4));
}
