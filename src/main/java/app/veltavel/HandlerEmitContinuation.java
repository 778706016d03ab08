/*
 * Continuation for MultiCaseCollector.emit. On each resume the delivered value lands in result,
 * bit 31 of label is set, making it negative while its low bits stay, and emit is re-entered with
 * this object.
 */
package app.veltavel;

import app.coroutines.MultiCaseCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HandlerEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MultiCaseCollector collector;

    public HandlerEmitContinuation(MultiCaseCollector multiCaseCollector, Continuation completion) {
        super(completion);
        this.collector = multiCaseCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
