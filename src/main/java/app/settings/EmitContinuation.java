/*
 * Holds resumption state for a suspended MappingCollector.emit call; invokeSuspend stores the
 * resumed result, sets the sign bit of label to mark a resumption, and calls emit again with this
 * continuation.
 */
package app.settings;

import app.departure.MappingCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public final MappingCollector collector;
    public Object value;
    public int label;

    public EmitContinuation(MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.collector = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
