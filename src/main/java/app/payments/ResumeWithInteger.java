/*
 * Suspension frame for PrileriaAnalytics.logPrileriaCreateError. invokeSuspend records the awaited
 * outcome, flags the frame and calls the method again so it resumes with these fields.
 */
package app.payments;

import app.model3.ErrorKind;
import app.jallavik.AnalyticsTracker;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps the error kind and nullable code of logPrileriaCreateError across suspensions.
 */
public final class ResumeWithInteger extends ContinuationImpl {
    public ErrorKind errorKind;
    public Integer code;
    public AnalyticsTracker tracker;
    public String first;
    public String second;
    public String third;
    public Object result;
    public int label;
    public final PrileriaAnalytics owner;

    public ResumeWithInteger(PrileriaAnalytics owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Without the sign bit the call would look like a fresh invocation; with it, label 1
        // becomes -2147483647 and keeps its step.
        this.label |= Integer.MIN_VALUE;
        return owner.logPrileriaCreateError(null, null, this);
    }
}
