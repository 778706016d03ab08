/*
 * Frame that lets W2wAnalytics.trackBasketStart pause and continue: id, count and the strings
 * outlive each suspension, and invokeSuspend hands back the awaited outcome.
 */
package app.payments;

import app.jallavik.AnalyticsTracker;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeWithId extends ContinuationImpl {
    public long id;
    public Integer count;
    public String first;
    public AnalyticsTracker tracker;
    public String second;
    public String third;
    public String fourth;
    public Object result;
    public int label;
    public final W2wAnalytics owner;

    public ResumeWithId(W2wAnalytics owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // With the sign bit set, label 2 reads as -2147483646 while the step number survives in
        // the low bits.
        this.label |= Integer.MIN_VALUE;
        return owner.trackBasketStart(0L, this);
    }
}
