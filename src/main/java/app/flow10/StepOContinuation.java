/*
 * Resumption frame for TabsLoadingViewModel.publishTabChange that keeps a long timeout across the
 * suspension; on resume it flags label2, not label, and re-enters with 0L as the long argument.
 */
package app.flow10;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepOContinuation extends ContinuationImpl {
    public long timeout;
    public int label;
    public Object result;
    public int label2;
    public final TabsLoadingViewModel owner;

    public StepOContinuation(TabsLoadingViewModel tabsLoadingViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = tabsLoadingViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resumption of the state machine.
        this.label2 |= Integer.MIN_VALUE;
        return this.owner.publishTabChange(0L, this);
    }
}
