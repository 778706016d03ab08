/*
 * Continuation for EldaRoViewModel.loadAnalyticsIds: on resume it stores the value in result and
 * re-enters loadAnalyticsIds with itself.
 */
package app.eldaRo;

public final class SyncStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * label, subtitle and title are public slots this class never reads or writes.
     */
    public String label;
    public final EldaRoViewModel owner;
    public Object result;
    public String subtitle;
    public int state;
    public String title;

    public SyncStateContinuation(EldaRoViewModel eldaRoViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = eldaRoViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.loadAnalyticsIds(this);
    }
}
