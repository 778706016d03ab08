/*
 * Suspension record for LocationLookup.findLocation with a time slot; resuming keeps the value in
 * result, ORs Integer.MIN_VALUE into label and re-enters findLocation with 0L and this object.
 */
package app.veltavel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimedContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final LocationLookup lookup;
    public long time;

    public TimedContinuation(LocationLookup locationLookup, ContinuationImpl completion) {
        super(completion);
        this.lookup = locationLookup;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.lookup.findLocation(0L, this);
    }
}
