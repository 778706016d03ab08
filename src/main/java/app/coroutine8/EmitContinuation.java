/*
 * Continuation frame for MappedFlow.emit that keeps the collector, the latest resumption result
 * and a state label, and on resumption calls emit again with a null value and itself.
 */
package app.coroutine8;

import app.emit.MappedFlow;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public final MappedFlow collector;
    public Object result;
    public int label;

    public EmitContinuation(MappedFlow collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks a resumed call so emit continues its state machine.
        this.label |= Integer.MIN_VALUE;
        // The frame itself is passed as the continuation, so emit reaches the saved result and the
        // flagged label through it.
        return collector.emit(null, this);
    }
}
