/*
 * Resumption state for MappingCollector.emit: result receives the value the coroutine was resumed
 * with, and label's top bit is set before emit is called again with a null value and this
 * continuation.
 */
package app.veltavel;

import app.departure.MappingCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectorContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector collector;

    public CollectorContinuation2(MappingCollector mappingCollector, Continuation completion) {
        super(completion);
        this.collector = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
