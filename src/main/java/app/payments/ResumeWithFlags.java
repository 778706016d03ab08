package app.payments;

import app.model3.RequestSource;
import app.model3.ScreenType2;
import app.jallavik.AnalyticsTracker;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps the flags, source and screen type of logPrileriaCreateClick across suspensions.
 */
public final class ResumeWithFlags extends ContinuationImpl {
    public boolean isFirst;
    public boolean isSecond;
    public RequestSource source;
    public ScreenType2 screenType;
    public AnalyticsTracker tracker;
    public String first;
    public String second;
    public String third;
    public Object result;
    public int label;
    public final PrileriaAnalytics owner;

    public ResumeWithFlags(PrileriaAnalytics owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit makes logPrileriaCreateClick resume here, so the false and null
        // placeholders are never read.
        this.label |= Integer.MIN_VALUE;
        return owner.logPrileriaCreateClick(false, false, null, null, this);
    }
}
