/*
 * Suspension frame for W2wAnalytics.trackTaskStart, holding six strings, the source, a time and an
 * index between pauses. invokeSuspend re-enters trackTaskStart with this frame once an awaited
 * call completes.
 */
package app.payments;

import app.model3.RequestSource;
import app.jallavik.AnalyticsTracker;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeWithStatusParams extends ContinuationImpl {
    public String first;
    public RequestSource source;
    public String second;
    public String third;
    public AnalyticsTracker tracker;
    public String fourth;
    public String fifth;
    public String sixth;
    public long time;
    public int index;
    public Object result;
    public int label;
    public final W2wAnalytics owner;

    public ResumeWithStatusParams(W2wAnalytics owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the resumption; label 1 becomes -2147483647 and the step is kept.
        this.label |= Integer.MIN_VALUE;
        return owner.trackTaskStart(null, null, 0L, this);
    }
}
