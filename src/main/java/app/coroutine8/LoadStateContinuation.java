/*
 * Continuation for ScToPupUnloadingViewModel.trackUnloadEvents. It keeps J$0, a flag, several
 * strings, a ReturnFromPvz and an AnalyticsTracker across suspensions.
 */
package app.coroutine8;

import app.jallavik.AnalyticsTracker;
import app.logistics.entities.ReturnFromPvz;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadStateContinuation extends ContinuationImpl {
    public long J$0;
    public final ScToPupUnloadingViewModel this$0;

    public LoadStateContinuation(ScToPupUnloadingViewModel vm, ContinuationImpl a2) {
        super(a2);
        this.this$0 = vm;
    }
    public boolean isFlushed;
    public String scanDate;
    public String yardId;
    public String boxId;
    public String text;
    public ReturnFromPvz pvz;
    public AnalyticsTracker analytics;
    public Object result;
    public int label;
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's sign bit, then re-enters trackUnloadEvents with zero, null and false as
        // arguments and this object as the continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.trackUnloadEvents(0L, null, false, this);
    }
}
