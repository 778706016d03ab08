/*
 * Keeps the resume state of MappingFlow.emit: the flow it belongs to, the last result and the step
 * label.
 */
package app.bluetooth;

import app.veltavel.MappingFlow;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {

    public final MappingFlow f;

    public Object result;

    public int label;

    public EmitContinuation(MappingFlow mappingFlow, Continuation continuation) {
        super(continuation);
        f = mappingFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit in label marks a resumption; emit is re-entered with null and this object.
        label |= Integer.MIN_VALUE;
        return f.emit(null, this);
    }
}
