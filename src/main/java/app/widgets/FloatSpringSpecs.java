package app.widgets;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class FloatSpringSpecs {
    /**
     * A composition local whose default, CacheService(0), is null; nothing provides or reads it.
     */
    public static final ProvidableCompositionLocal SPEC = new StaticProvidableCompositionLocal(new CacheService(0));
}
