/*
 * Resume state for MappingFlow.emit; invokeSuspend stores the value it receives, sets bit 31 of
 * label and hands control back to emit with a null item and itself.
 */
package app.veltavel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingFlow flow;

    public FlowEmitContinuation(MappingFlow mappingFlow, Continuation completion) {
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
