/*
 * Resumes a suspended emit on MappingFlow: each resumption stores the incoming result and sets the
 * top bit of labelBits, then calls collector.emit(null, this) again so that call can continue.
 */
package app.flow.internal;

import app.veltavel.MappingFlow;
import coroutinecore.ContinuationHandle;
import coroutines.ContinuationBase;

public final class CollectingContinuation extends ContinuationBase {
    public Object result;
    public int labelBits;
    public final MappingFlow collector;

    public CollectingContinuation(MappingFlow mappingFlow, ContinuationHandle continuation) {
        super(continuation);
        this.collector = mappingFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
