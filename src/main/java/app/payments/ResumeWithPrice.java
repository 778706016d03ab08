/*
 * Suspension frame for W2wAnalytics.trackPrice. Price, quantity and the strings persist while it
 * waits, and invokeSuspend resumes it with the outcome.
 */
package app.payments;

import app.jallavik.AnalyticsTracker;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeWithPrice extends ContinuationImpl {
    public long price;
    public Integer quantity;
    public String first;
    public AnalyticsTracker tracker;
    public String second;
    public String third;
    public String fourth;
    public Object result;
    public int label;
    public final W2wAnalytics owner;

    public ResumeWithPrice(W2wAnalytics owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit turns label 3 into -2147483645, which marks the re-entry and keeps
        // the step number.
        this.label |= Integer.MIN_VALUE;
        return owner.trackPrice(0L, this);
    }
}
