/*
 * Continuation for ScToPupUnloadingViewModel.unloadPallet. It keeps J$0, several strings, an
 * AnalyticsTracker and a DeliveryViewItem across suspensions.
 */
package app.coroutine8;

import app.items.DeliveryViewItem;
import app.jallavik.AnalyticsTracker;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UnloadPalletContinuation extends ContinuationImpl {
    public long J$0;
    public final ScToPupUnloadingViewModel this$0;

    public UnloadPalletContinuation(ScToPupUnloadingViewModel vm, ContinuationImpl a2) {
        super(a2);
        this.this$0 = vm;
    }
    public String officeId;
    public String ttnId;
    public AnalyticsTracker tracker;
    public String barcode;
    public String gate;
    public DeliveryViewItem item;
    public Object result;
    public int label;
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's sign bit, then re-enters unloadPallet with zero as its first argument and
        // this object as the continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.unloadPallet(0L, this);
    }
}
