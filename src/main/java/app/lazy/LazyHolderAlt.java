package app.lazy;

import app.account.handlers.LazyInitializer;
import app.kotlin.Lazy;
import app.kotlin.Results;

/**
 * Same shape as LazyHolder but uses initializer variant 10, so the two holders yield different
 * values.
 */
public final class LazyHolderAlt {
   /**
    * Deferred until first access through the Lazy wrapper.
    */
   public final Lazy lazyValue = Results.lazy(new LazyInitializer(10));
}
