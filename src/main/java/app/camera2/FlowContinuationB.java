/*
 * Holds the suspended state of a MappingCollector.emit call. On resumption, invokeSuspend stores
 * the result and re-enters emit with this object as its continuation.
 */
package app.camera2;

import app.departure.MappingCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class FlowContinuationB extends ContinuationImpl {
    public final MappingCollector collector;
    public Object result;
    public int label;

    public FlowContinuationB(MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.collector = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // Passes null as the value and returns whatever emit returns, including a suspension
        // marker.
        return this.collector.emit(null, this);
    }
}
