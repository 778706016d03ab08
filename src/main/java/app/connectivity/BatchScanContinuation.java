/*
 * Keeps the locals of GeoTracker.sendTracks across suspensions, including the task, location, scan
 * state, scan results, device name, an iterator, pending results and counters; invokeSuspend saves
 * the delivered value and re-enters sendTracks with this object.
 */
package app.connectivity;

import java.util.Iterator;
import java.util.List;

import app.courier.model.CurrentTask;
import app.logistics.entities.Location2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import ss.ScanState;

public final class BatchScanContinuation extends ContinuationImpl {
    public CurrentTask locationSource;
    public Location2 location;
    public ScanState scanState;
    public List scanResults;
    public String deviceName;
    public Iterator iterator;
    public List pendingResults;
    public int batchIndex;
    public int index;
    public int total;
    public Object result;
    public int resultMask;
    public final GeoTracker tracker;

    public BatchScanContinuation(GeoTracker geoTracker, ContinuationImpl continuation) {
        super(continuation);
        this.tracker = geoTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells sendTracks that this is a resumption of an existing frame.
        this.resultMask |= Integer.MIN_VALUE;
        return this.tracker.sendTracks(null, this);
    }
}
