/*
 * Continuation for DepartureViewModel.onCreate: on resume it stores the value in result and
 * re-enters owner.onCreate with itself.
 */
package app.coroutine3;

import app.jallavik.AnalyticsTracker;

public final class ReadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * job is a public slot that nothing in this class touches.
     */
    public AnalyticsTracker job;
    public final DepartureViewModel owner;
    public Object result;
    public int state;

    public ReadContinuation(DepartureViewModel departureViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = departureViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.onCreate(this);
    }
}
