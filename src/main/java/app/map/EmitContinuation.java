/*
 * Continuation used when MappingCollector.emit suspends. On resumption it stores the result, flags
 * the label and calls emit again with a null value and itself, so emit can continue from the
 * stored state.
 */
package app.map;

import app.departure.MappingCollector;

import vo.Continuation;

import xo.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final MappingCollector collector;

    public EmitContinuation(MappingCollector transform, Continuation uCont) {
        super(uCont);
        this.collector = transform;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the label, so emit can tell it is being resumed with this
        // continuation rather than called fresh.
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
