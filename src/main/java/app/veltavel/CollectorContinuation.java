/*
 * Continuation for MappingCollector.emit. When resumed it stores the incoming value, ORs
 * Integer.MIN_VALUE into label and calls emit(null, this); emit's return, suspended marker or
 * value, goes back to ContinuationImpl.
 */
package app.veltavel;

import app.departure.MappingCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectorContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector collector;

    public CollectorContinuation(MappingCollector mappingCollector, Continuation completion) {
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
