/*
 * Continuation for EldaRoViewModel.retryLoad: on resume it stores the value in result and calls
 * retryLoad with null and itself.
 */
package app.eldaRo;

import app.analytics3.TaskDetailsTab;
import app.jallavik.AnalyticsTracker;

public final class SaveStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * session and job are public slots that nothing in this class reads or writes.
     */
    public TaskDetailsTab session;
    public AnalyticsTracker job;
    public final EldaRoViewModel owner;
    public Object result;
    public int state;

    public SaveStateContinuation(EldaRoViewModel eldaRoViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = eldaRoViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.retryLoad(null, this);
    }
}
