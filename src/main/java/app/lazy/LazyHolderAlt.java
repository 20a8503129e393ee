/*
 * Holds one lazily computed value from a LazyInitializer built with 10.
 */
package app.lazy;

import app.account.handlers.LazyInitializer;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class LazyHolderAlt {
   public final Lazy lazyValue = LazyKt.lazy(new LazyInitializer(10));
}
