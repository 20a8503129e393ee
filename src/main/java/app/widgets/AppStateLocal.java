package app.widgets;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.StaticProvidableCompositionLocal;

/**
 * Static local: a new provided value recomposes everything under its provider.
 */
public abstract class AppStateLocal {
    /**
     * The composition local of the app state (the region chosen); CacheService(3) gives its default.
     */
    public static final ProvidableCompositionLocal SPEC = new StaticProvidableCompositionLocal(new CacheService(3));
}
