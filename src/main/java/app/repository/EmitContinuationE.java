/*
 * Suspension frame for MappedFlow.emit that saves the resumed value, sets the sign bit of label
 * and calls emit again with a null item and itself.
 */
package app.repository;

import app.emit.MappedFlow;

public final class EmitContinuationE extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object value;
    public int label;
    public final MappedFlow flow;

    public EmitContinuationE(MappedFlow mappedFlow, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.flow = mappedFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
