/*
 * Continuation for MappingFlow.emit: when resumed it puts the incoming value in result, sets the
 * top bit of label and calls emit(null, this), returning what emit returns.
 */
package app.veltavel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GateEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingFlow flow;

    public GateEmitContinuation(MappingFlow mappingFlow, Continuation completion) {
        super(completion);
        this.flow = mappingFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
