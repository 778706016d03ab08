/*
 * Continuation used by IdFilterCollector.emit: each resumption writes the value into result, sets
 * the high bit of label, for example turning 1 into -2147483647, and calls emit(null, this).
 */
package app.veltavel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationI extends ContinuationImpl {
    public Object result;
    public int label;
    public final IdFilterCollector collector;

    public EmitContinuationI(IdFilterCollector idFilterCollector, Continuation completion) {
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
