/*
 * Keeps the locals of W2wAnalytics.trackTaskBasketClick across suspensions, including a value that
 * may be null.
 */
package app.payments;

import app.jallavik.AnalyticsTracker;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeWithOptionalInteger extends ContinuationImpl {
    public Integer value;
    public AnalyticsTracker tracker;
    public String first;
    public String second;
    public String third;
    public Object result;
    public int label;
    public final W2wAnalytics owner;

    public ResumeWithOptionalInteger(W2wAnalytics owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // trackTaskBasketClick takes only the continuation, so everything it needs on resume comes
        // from these fields and result.
        return owner.trackTaskBasketClick(this);
    }
}
