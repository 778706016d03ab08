/*
 * Keeps the scan state and two counters for GeoTracker.restartTracking between suspensions.
 * Resuming stores the delivered value, sets the sign bit of resultMask to flag re-entry, and calls
 * restartTracking again with this frame.
 */
package app.connectivity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import ss.ScanState;

public final class ScanContinuation extends ContinuationImpl {
    public ScanState scanState;
    public int index;
    public int total;
    public Object result;
    public int resultMask;
    public final GeoTracker tracker;

    public ScanContinuation(GeoTracker geoTracker, ContinuationImpl continuation) {
        super(continuation);
        this.tracker = geoTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultMask |= Integer.MIN_VALUE;
        return this.tracker.restartTracking(this);
    }
}
