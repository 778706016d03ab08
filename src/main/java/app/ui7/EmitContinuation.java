/*
 * Continuation used when resuming the flow's emit. invokeSuspend records the resumed value, sets
 * the sign bit of label while keeping its low bits, and calls emit again with null and itself.
 */
package app.ui7;

import app.veltavel.MappingFlow;
import kotlin.coroutines.Continuation;

public final class EmitContinuation extends xo.c_2 {
    public final MappingFlow flow;
    public Object result;
    public int label;

    public EmitContinuation(MappingFlow mappingFlow, Continuation continuation2) {
        super(continuation2);
        this.flow = mappingFlow;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        this.result = p1;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
