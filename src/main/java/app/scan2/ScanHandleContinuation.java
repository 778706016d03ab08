/*
 * Suspended state of ScannerViewModel.handleEvent, keeping an AnalyticsTracker, four strings and a
 * long across suspension points along with the resumed result and label.
 */
package app.scan2;

import app.jallavik.AnalyticsTracker;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScanHandleContinuation extends ContinuationImpl {

    public AnalyticsTracker tracker;
    public String firstText;
    public String secondText;
    public String thirdText;
    public String fourthText;
    public long longArg;
    public Object result;
    public int label;
    public final ScannerViewModel owner;

    public ScanHandleContinuation(ScannerViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Resume sets the sign bit of label, then handleEvent is re-entered with a null first
        // argument and this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleEvent(null, this);
    }
}
