/*
 * Continuation object for MappingCollector.emit. On resumption it stores result and calls emit
 * again with itself, so the saved label and result are available there.
 */
package app.camera2;

import app.departure.MappingCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class FlowContinuationO extends ContinuationImpl {
    public final MappingCollector collector;
    public Object result;
    public int label;

    public FlowContinuationO(MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.collector = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // The value passed is null; whatever emit returns, suspended or finished, is returned as
        // is.
        return this.collector.emit(null, this);
    }
}
