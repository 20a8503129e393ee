package app.widgets;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.StaticProvidableCompositionLocal;

/**
 * Static local: a new provided value recomposes everything under its provider.
 */
public abstract class AdsEnabledLocal {
    /**
     * The composition local of whether the ads started; CacheService(1) gives its default.
     */
    public static final ProvidableCompositionLocal SPEC = new StaticProvidableCompositionLocal(new CacheService(1));
}
