/*
 * Base for coroutines tied to the empty context: getContext always returns it, and the constructor
 * rejects a non-null completion whose context differs.
 */
package app.coroutine;

public abstract class RestrictedCoroutine extends BaseContinuationImpl {

   public RestrictedCoroutine(Continuation completion) {
      super(completion);
      if(completion != null && completion.getContext() != EmptyCoroutineContext.INSTANCE)
         throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext");
   }

   @Override
   public final CoroutineContext getContext() {
      return EmptyCoroutineContext.INSTANCE;
   }

}
