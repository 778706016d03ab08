/*
 * Continuation for a suspended `MappingFlow.emit`. On resume it stores the result, sets the sign
 * bit of `label` to mark a resumption, and calls `emit` again with itself.
 */
package app.ui7;

import app.veltavel.MappingFlow;

public final class FlowCollectContinuation extends xo.c_2 {
    public Object result;
    public final MappingFlow flow;
    public int label;

    public FlowCollectContinuation(MappingFlow flow, vo.c_2 continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
