/*
 * Pass-through continuation over RestrictedCoroutine: Results.throwOnFailure rethrows a failure
 * result, and any other result is returned as is.
 */
package app.coroutine;

import app.context.Continuation;
import app.kotlin.Results;

public final class SimpleContinuation extends RestrictedCoroutine {
  @Override
  public Object invokeSuspend(Object result) {
    Results.throwOnFailure(result);
    return result;
  }

  public SimpleContinuation(Continuation completion) {
    super(completion);
  }
}
