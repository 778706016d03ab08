/*
 * Keeps the source, screen type, strings and index of W2wAnalytics.trackTaskDetailsViewSimple
 * alive across suspensions, and sends each awaited outcome back through invokeSuspend.
 */
package app.payments;

import app.model3.RequestSource;
import app.model3.ScreenType2;
import app.jallavik.AnalyticsTracker;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeWithSearchParams extends ContinuationImpl {
    public String first;
    public RequestSource source;
    public ScreenType2 screenType;
    public AnalyticsTracker tracker;
    public String second;
    public String third;
    public String fourth;
    public int index;
    public Object result;
    public int label;
    public final W2wAnalytics owner;

    public ResumeWithSearchParams(W2wAnalytics owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit makes the re-entry continue from the step stored in the low bits of
        // label instead of starting again.
        this.label |= Integer.MIN_VALUE;
        return owner.trackTaskDetailsViewSimple(null, null, null, this);
    }
}
