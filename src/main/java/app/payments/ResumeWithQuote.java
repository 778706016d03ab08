/*
 * Carries the state of W2wAnalytics.trackTaskDetailsView across suspensions: source, screen type,
 * the optional min and max counts, the strings and two int indexes. invokeSuspend records the
 * outcome and calls the method back with this frame.
 */
package app.payments;

import app.model3.RequestSource;
import app.model3.ScreenType2;
import app.jallavik.AnalyticsTracker;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeWithQuote extends ContinuationImpl {
    public String first;
    public RequestSource source;
    public ScreenType2 screenType;
    public Integer minCount;
    public Integer maxCount;
    public AnalyticsTracker tracker;
    public String second;
    public String third;
    public String fourth;
    public int startIndex;
    public int endIndex;
    public Object result;
    public int label;
    public final W2wAnalytics owner;

    public ResumeWithQuote(W2wAnalytics owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resumption, so the saved step in the low bits is used.
        this.label |= Integer.MIN_VALUE;
        return owner.trackTaskDetailsView(null, null, null, null, this);
    }
}
