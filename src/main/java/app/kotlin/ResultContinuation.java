/*
 * A continuation with an empty coroutine context. Each resume stores whatever it is resumed with
 * in the public result field and clears delegate, so both can be read afterwards.
 */
package app.kotlin;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ResultContinuation implements Continuation {
   @Override
   public final CoroutineContext getContext() {
      return EmptyCoroutineContext.INSTANCE;
   }

   public t7.t_2 scope;
   @Override
   public final void resumeWith(Object result) {
      this.delegate = null;
      this.result = result;
   }

   public Continuation delegate;
   public Object result;
}
