/*
 * Keeps a value, the scan state and an index for GeoTracker.addShipment between suspensions. On
 * resumption it stores the delivered result, sets the sign bit of resultMask to flag re-entry, and
 * calls addShipment again with itself.
 */
package app.connectivity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import ss.ScanState;

public final class ProbeContinuation extends ContinuationImpl {
    public Object value;
    public ScanState scanState;
    public int index;
    public Object result;
    public int resultMask;
    public final GeoTracker tracker;

    public ProbeContinuation(GeoTracker geoTracker, ContinuationImpl continuation) {
        super(continuation);
        this.tracker = geoTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultMask |= Integer.MIN_VALUE;
        return this.tracker.addShipment(null, this);
    }
}
