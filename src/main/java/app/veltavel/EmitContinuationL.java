/*
 * Holds resume state for IdFilterCollector.emit; invokeSuspend saves the delivered value, marks
 * label with Integer.MIN_VALUE and re-enters emit, returning its result, which may be
 * COROUTINE_SUSPENDED, unchanged.
 */
package app.veltavel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationL extends ContinuationImpl {
    public Object result;
    public int label;
    public final IdFilterCollector collector;

    public EmitContinuationL(IdFilterCollector idFilterCollector, Continuation completion) {
        super(completion);
        this.collector = idFilterCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
