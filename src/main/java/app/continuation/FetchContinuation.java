package app.continuation;

import app.coroutine.Continuation;
import app.coroutine.ContinuationImpl;
import app.remote.RemoteCalls;

// Helper to store the result of the RemoteCalls.fetch() state machine.
public final class FetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public FetchContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells fetch() it is resuming with this continuation, not starting a fresh
        // call.
        this.label |= Integer.MIN_VALUE;
        
        // Resumes the suspend function with this continuation.
        return RemoteCalls.fetch(null, this);
    }
}
