/*
 * Coroutine frame for FilteringCollector.emit. On resumption it stores the result, sets the sign
 * bit of state so emit treats the call as a resumption, and calls emit again with a null value and
 * this frame.
 */
package app.talmevia;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FilterEmitContinuation extends ContinuationImpl {
    public final FilteringCollector collector;
    public Object result;
    public int     state;

    public FilterEmitContinuation(FilteringCollector filteringCollector, Continuation coroutine2) {
        super(coroutine2);
        this.collector = filteringCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }

}
