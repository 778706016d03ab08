/*
 * Resumes a suspended MappingFlow.emit call: when resumed, it saves the delivered result, sets the
 * sign bit of emitState and calls emit again with itself.
 */
package lorvotor;

import app.veltavel.MappingFlow;
import kotlin.coroutines.Continuation;

public final class FlowEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /** Обёртка по флоу, над которой вызвали emit() */
    public final MappingFlow flow;

    public Object result;
    public int emitState;

    public FlowEmitContinuation(MappingFlow flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // признак возобновления после приостановки
        this.emitState |= Integer.MIN_VALUE;
        // The value argument is null, and emit receives this same continuation back rather than a
        // new one.
        return flow.emit(null, this);
    }
}
