/*
 * Stores the state of W2wAnalytics.trackIndex across suspensions and restarts it through
 * invokeSuspend once an awaited call finishes.
 */
package app.payments;

import app.jallavik.AnalyticsTracker;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeWithIndex extends ContinuationImpl {
    public String first;
    public AnalyticsTracker tracker;
    public String second;
    public String third;
    public String fourth;
    public int index;
    public Object result;
    public int label;
    public final W2wAnalytics owner;

    public ResumeWithIndex(W2wAnalytics owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The outcome, success or failure, is saved before re-entry so the method can pick it up
        // from this frame.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.trackIndex(null, 0, this);
    }
}
