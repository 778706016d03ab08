/*
 * Suspension state for LocationLookup.replaceLocation, with offset and segment as slots not read
 * in this class; invokeSuspend stores the resumed value, sets label's sign bit and re-enters
 * replaceLocation with 0L, null and itself.
 */
package app.veltavel;

import app.model.LastReview;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChunkContinuation extends ContinuationImpl {
    public long offset;
    public LastReview segment;
    public Object result;
    public int label;
    public final LocationLookup lookup;

    public ChunkContinuation(LocationLookup locationLookup, ContinuationImpl completion) {
        super(completion);
        this.lookup = locationLookup;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing Integer.MIN_VALUE sets bit 31, so label 2 becomes -2147483646 while its low bits
        // still hold 2.
        this.label |= Integer.MIN_VALUE;
        return this.lookup.replaceLocation(0L, null, this);
    }
}
