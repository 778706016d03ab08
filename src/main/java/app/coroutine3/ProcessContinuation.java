/*
 * Continuation for DepartureViewModel.handleEvent: on resume it saves the value in result, sets
 * the sign bit of state, and calls handleEvent with null first and itself second.
 */
package app.coroutine3;

import app.analytics3.AnalyticsPager;
import app.core.coroutines.UiAction;
import app.jallavik.AnalyticsTracker;

public final class ProcessContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * No code in this class reads or writes cache, first, job, pager, second or step.
     */
    public UiAction cache;
    public Object first;
    public AnalyticsTracker job;
    public final DepartureViewModel owner;
    public AnalyticsPager pager;
    public Object result;
    public Object second;
    public int state;
    public int step;

    public ProcessContinuation(DepartureViewModel departureViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = departureViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.handleEvent(null, this);
    }
}
