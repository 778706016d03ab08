/*
 * Resumption state for MeasuredValue.update: invokeSuspend saves the value, sets the sign bit of
 * suspendState while keeping its other bits, and calls update again with a null first argument and
 * this continuation.
 */
package app.disk.cache;

import v2.MeasuredValue;

public final class RoomUpdateContinuation extends xo.c_2 {
    public final MeasuredValue store;
    public Object result;
    public int suspendState;
    public RoomUpdateContinuation(MeasuredValue measuredValue, xo.c_2 continuation) {
        super(continuation);
        this.store = measuredValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendState |= Integer.MIN_VALUE;
        return this.store.update(null, this);
    }
}
