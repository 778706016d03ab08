/*
 * Lets W2wAnalytics.trackTaskBasketRemove suspend and carry on. Its source, count, strings and
 * time stay in these fields, and invokeSuspend re-enters it with this frame after each wait.
 */
package app.payments;

import app.model3.RequestSource;
import app.jallavik.AnalyticsTracker;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeWithRefundParams extends ContinuationImpl {
    public String first;
    public RequestSource source;
    public Integer count;
    public AnalyticsTracker tracker;
    public String second;
    public String third;
    public String fourth;
    public long time;
    public Object result;
    public int label;
    public final W2wAnalytics owner;

    public ResumeWithRefundParams(W2wAnalytics owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells the method this is a resume, not a new call.
        this.label |= Integer.MIN_VALUE;
        return owner.trackTaskBasketRemove(null, null, 0L, this);
    }
}
