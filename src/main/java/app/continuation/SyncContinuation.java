package app.continuation;

import app.coroutine.Continuation;
import app.coroutine.ContinuationImpl;
import app.httpclient.HttpResponse;
import app.json.JsonBody;
import app.remote.RemoteCalls;

// Helper to store the result of the RemoteCalls.sync() state machine.
public final class SyncContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    /**
     * Saved with the other fields so the timing and loop position survive a suspension.
     */
    public long endTime;
    public HttpResponse session;
    public int index;
    public JsonBody channel;
    public long startTime;

    public SyncContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells sync() to resume from the saved fields rather than start again.
        this.label |= Integer.MIN_VALUE;
        
        // Resumes the suspend function with this continuation.
        return RemoteCalls.sync(null, this);
    }
}
