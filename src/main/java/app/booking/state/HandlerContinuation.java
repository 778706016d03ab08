/*
 * Resume frame for the view model's handleEvent, with slots for an AnalyticsTracker, four strings,
 * the resume value and a flags word. invokeSuspend calls handleEvent again with a null event and
 * itself.
 */
package app.booking.state;

import app.jallavik.AnalyticsTracker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HandlerContinuation extends ContinuationImpl {
    public AnalyticsTracker result;
    public String url;
    public String title;
    public String token;
    public String code;
    public Object value;
    public int flags;
    public final PupLoadingScreenViewModel owner;

    public HandlerContinuation(PupLoadingScreenViewModel pupLoadingScreenViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = pupLoadingScreenViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Marks the sign bit while keeping the lower bits, so flags 3 becomes -2147483645.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.handleEvent(null, this);
    }
}
