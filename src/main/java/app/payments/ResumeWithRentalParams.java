/*
 * Frame for W2wAnalytics.trackRental across suspensions. invokeSuspend stores the finished call's
 * outcome in result and calls trackRental again with this object.
 */
package app.payments;

import app.model3.RequestSource;
import app.jallavik.AnalyticsTracker;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeWithRentalParams extends ContinuationImpl {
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

    public ResumeWithRentalParams(W2wAnalytics owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // After OR-ing in the sign bit, label 2 reads -2147483646, so the step survives while the
        // flag marks a resume.
        this.label |= Integer.MIN_VALUE;
        return owner.trackRental(null, null, 0L, this);
    }
}
