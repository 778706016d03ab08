/*
 * Frame for PrileriaAnalytics.logPrileriaCardView: id, status, tracker and the strings survive
 * each suspension, and invokeSuspend passes the awaited result back by calling the method again.
 */
package app.payments;

import app.domain2.PrileriaStatus;
import app.jallavik.AnalyticsTracker;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps the locals of logPrileriaCardView across suspensions; id is nullable.
 */
public final class ResumeWithLongId extends ContinuationImpl {
    public Long id;
    public PrileriaStatus status;
    public AnalyticsTracker tracker;
    public String first;
    public String second;
    public String third;
    public Object result;
    public int label;
    public final PrileriaAnalytics owner;

    public ResumeWithLongId(PrileriaAnalytics owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit lets the method tell this re-entry apart from a new call and
        // continue at the saved step.
        this.label |= Integer.MIN_VALUE;
        return owner.logPrileriaCardView(null, null, this);
    }
}
