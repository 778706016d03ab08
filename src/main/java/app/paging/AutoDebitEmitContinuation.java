/*
 * Holds the suspended state of MultiCaseCollector.emit. When resumed, it keeps the resume value in
 * result, marks state and re-enters emit with itself and a null value.
 */
package app.paging;

import kotlin.coroutines.Continuation;
import app.coroutines.MultiCaseCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AutoDebitEmitContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final MultiCaseCollector collector;

    public AutoDebitEmitContinuation(MultiCaseCollector multiCaseCollector, Continuation continuation) {
        super(continuation);
        this.collector = multiCaseCollector;
    }

    @Override
    public final Object invokeSuspend(Object impl_result) {
        this.result = impl_result;
        // Flag the continuation as resumed before re-entering the suspended call.
        this.state |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
