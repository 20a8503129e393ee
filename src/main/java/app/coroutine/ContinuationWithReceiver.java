/*
 * Continuation that passes a resumed result through: a failure result is rethrown by
 * Results.throwOnFailure, and any other value is returned unchanged.
 */
package app.coroutine;

import app.context.Continuation;
import app.context.CoroutineContext;
import app.kotlin.Results;

public final class ContinuationWithReceiver extends ContinuationImpl {
  @Override
  public Object invokeSuspend(Object result) {
    Results.throwOnFailure(result);
    return result;
  }

  public ContinuationWithReceiver(Continuation completion, CoroutineContext context) {
    super(completion, context);
  }
}
