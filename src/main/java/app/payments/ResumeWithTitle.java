/*
 * Frame that PrileriaAnalytics.logPrileriaCardClick fills before each suspension. invokeSuspend
 * stores the outcome and calls the method again so it continues with the saved fields.
 */
package app.payments;

import app.domain2.PrileriaStatus;
import app.jallavik.AnalyticsTracker;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps the locals of logPrileriaCardClick, title and status included, across suspensions.
 */
public final class ResumeWithTitle extends ContinuationImpl {
    public String title;
    public PrileriaStatus status;
    public AnalyticsTracker tracker;
    public String first;
    public String second;
    public String third;
    public Object result;
    public int label;
    public final PrileriaAnalytics owner;

    public ResumeWithTitle(PrileriaAnalytics owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit separates this re-entry from a first call, and the low bits still give the
        // step to resume at.
        this.label |= Integer.MIN_VALUE;
        return owner.logPrileriaCardClick(null, null, this);
    }
}
