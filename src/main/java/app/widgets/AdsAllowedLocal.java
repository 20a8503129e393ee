package app.widgets;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.StaticProvidableCompositionLocal;

/**
 * Static local: a new provided value recomposes everything under its provider.
 */
public abstract class AdsAllowedLocal {
    /**
     * The composition local of whether ads may be shown; CacheService(2) gives its default.
     */
    public static final ProvidableCompositionLocal SPEC = new StaticProvidableCompositionLocal(new CacheService(2));
}
