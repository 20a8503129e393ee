/*
 * Continuation for a suspended emit call: when resumed, it stores the result, marks label and
 * calls emit on the stored collector again with a null value and itself as continuation.
 */
package app.nav.destinations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final FlowCollector emitter;
    public EmitContinuation(FlowCollector emitter, Continuation completion) {
        super(completion);
        this.emitter = emitter;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks the call as resumed
        label |= Integer.MIN_VALUE;
        return emitter.emit(null, this);
    }
}
