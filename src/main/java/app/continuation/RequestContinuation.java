package app.continuation;

import app.coroutine.Continuation;
import app.coroutine.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import app.model.ApiResponse;

// Helper to store the result of the ApiClient.send() state machine.
public final class RequestContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    /**
     * Saved across a suspension so send() can resume where it stopped.
     */
    public Function2<Object, Object, Object> request;
    public ApiResponse response;

    public RequestContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resume, so send() reads state from these fields
        // instead of starting over; the null arguments are then ignored.
        this.label |= Integer.MIN_VALUE;
        
        // Resumes the suspend function with this continuation.
        return ApiClient.send(null, null, null, this);
    }
}
