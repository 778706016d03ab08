/*
 * Holds resumption data for MappingFlow.emit; invokeSuspend writes the value to result, marks
 * label with Integer.MIN_VALUE and re-enters emit with this object as the continuation.
 */
package app.veltavel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GateEmitContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingFlow flow;

    public GateEmitContinuation2(MappingFlow mappingFlow, Continuation completion) {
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
