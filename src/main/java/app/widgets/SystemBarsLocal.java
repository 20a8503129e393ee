package app.widgets;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.StaticProvidableCompositionLocal;

/**
 * No usable default: reading it without a provider throws via CacheService(4).
 */
public abstract class SystemBarsLocal {
    /**
     * The composition local of the system bars' colours; the main screen provides it.
     */
    public static final ProvidableCompositionLocal OFFSET_SPEC = new StaticProvidableCompositionLocal(new CacheService(4));
}
