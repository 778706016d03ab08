/*
 * Resumes MappedFlow.emit: invokeSuspend stores the incoming value in result, sets the sign bit of
 * label, and calls emit again.
 */
package azs.store;

import app.emit.MappedFlow;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public int label;
    public final MappedFlow collector;
    public Object result;

    public EmitContinuation(MappedFlow collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        // The value argument is null here; only this continuation, carrying label and result, is
        // handed back to emit.
        return this.collector.emit(null, this);
    }
}
