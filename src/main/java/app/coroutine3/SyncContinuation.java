/*
 * Continuation for DepartureViewModel.trackCardView: resuming stores the value in result, sets the
 * sign bit of state, and calls trackCardView with two nulls and this object.
 */
package app.coroutine3;

import app.analytics3.AnalyticsSession;
import app.cart.model.WarehouseItem;
import app.jallavik.AnalyticsTracker;

public final class SyncContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * channel, session and job are public slots that this class never touches.
     */
    public WarehouseItem channel;
    public final DepartureViewModel owner;
    public AnalyticsSession session;
    public AnalyticsTracker job;
    public Object result;
    public int state;

    public SyncContinuation(DepartureViewModel departureViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = departureViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.trackCardView(null, null, this);
    }
}
