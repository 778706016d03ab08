/*
 * Holds what PrileriaAnalytics.logPrileriaCreateSuccess needs between suspensions. invokeSuspend
 * stores the completed value and re-enters the method with this frame.
 */
package app.payments;

import app.jallavik.AnalyticsTracker;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps the value of logPrileriaCreateSuccess across suspensions so it can resume.
 */
public final class ResumeWithLong extends ContinuationImpl {
    public long value;
    public AnalyticsTracker tracker;
    public String first;
    public String second;
    public String third;
    public Object result;
    public int label;
    public final PrileriaAnalytics owner;

    public ResumeWithLong(PrileriaAnalytics owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resumption while the step stays in the lower 31 bits, so label 1
        // turns into -2147483647.
        this.label |= Integer.MIN_VALUE;
        return owner.logPrileriaCreateSuccess(0L, this);
    }
}
