/*
 * Continuation for EldaRoViewModel.onCreate: on resume it keeps the value in result and calls
 * owner.onCreate again with itself.
 */
package app.eldaRo;

import app.jallavik.AnalyticsTracker;

public final class RefreshContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * job is never used inside this class.
     */
    public AnalyticsTracker job;
    public final EldaRoViewModel owner;
    public Object result;
    public int state;

    public RefreshContinuation(EldaRoViewModel eldaRoViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = eldaRoViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.onCreate(this);
    }
}
