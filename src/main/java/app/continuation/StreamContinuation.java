package app.continuation;

import app.coroutine.Continuation;
import app.coroutine.ContinuationImpl;
import java.io.Closeable;
import keyevent.StreamReader;

// Helper to store the result of the StreamReader.read() state machine.
public final class StreamContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    /**
     * Kept across suspension so the same stream can be closed once the read finishes.
     */
    public Closeable stream;

    public StreamContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells read() to resume with the saved stream instead of opening a new call.
        this.label |= Integer.MIN_VALUE;
        
        // Resumes the suspend function with this continuation.
        return StreamReader.read(null, null, null, this);
    }
}
