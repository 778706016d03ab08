/*
 * Resume frame for the view model's logScanClick, with the same tracker, string, value and flags
 * slots as the handleEvent frame. invokeSuspend calls logScanClick again with itself as the only
 * argument.
 */
package app.booking.state;

import app.jallavik.AnalyticsTracker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public AnalyticsTracker result;
    public String url;
    public String title;
    public String token;
    public String code;
    public Object value;
    public int flags;
    public final PupLoadingScreenViewModel owner;

    public StateContinuation(PupLoadingScreenViewModel pupLoadingScreenViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = pupLoadingScreenViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Keeps the lower 31 bits and sets the sign bit, so flags 0 becomes Integer.MIN_VALUE.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.logScanClick(this);
    }
}
