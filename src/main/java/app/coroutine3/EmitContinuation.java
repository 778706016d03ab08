/*
 * Continuation for a suspended MappingFlow.emit call: on resume it keeps the value in result and
 * calls emit again with itself.
 */
package app.coroutine3;

import app.veltavel.MappingFlow;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final MappingFlow collector;
    public Object result;
    public int state;

    public EmitContinuation(MappingFlow mappingFlow, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = mappingFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit only; the low 31 bits of state are kept.
        this.state |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
