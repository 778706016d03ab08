/*
 * Continuation for EldaRoViewModel.handleEvent: on resume it keeps the value in result, sets the
 * sign bit of state, and calls handleEvent with null and itself.
 */
package app.eldaRo;

import app.core.coroutines.UiAction;
import app.jallavik.AnalyticsTracker;

public final class TabSwitchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * cache and job are not touched inside this class.
     */
    public UiAction cache;
    public AnalyticsTracker job;
    public final EldaRoViewModel owner;
    public Object result;
    public int state;

    public TabSwitchContinuation(EldaRoViewModel eldaRoViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = eldaRoViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.handleEvent(null, this);
    }
}
