/*
 * Keeps the arguments and locals of W2wAnalytics.trackBooking while it is suspended. When the
 * awaited call completes, invokeSuspend stores its outcome here and re-enters trackBooking with
 * this same frame.
 */
package app.payments;

import app.analytics3.TaskDetailsTab;
import app.model3.ScreenType2;
import app.jallavik.AnalyticsTracker;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeWithBookingParams extends ContinuationImpl {
    public String first;
    public ScreenType2 screenType;
    public TaskDetailsTab tab;
    public Object second;
    public Object third;
    public Object fourth;
    public AnalyticsTracker tracker;
    public long time;
    public Object result;
    public int label;
    public final W2wAnalytics owner;

    public ResumeWithBookingParams(W2wAnalytics owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption; label 1, for instance, becomes -2147483647 with its low
        // bits intact.
        this.label |= Integer.MIN_VALUE;
        return owner.trackBooking(null, null, 0L, null, this);
    }
}
