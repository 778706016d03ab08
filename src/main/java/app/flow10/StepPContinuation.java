package app.flow10;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Stores the step and last result of applyTabSelection while it is suspended.
 */
public final class StepPContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TabsLoadingViewModel owner;

    public StepPContinuation(TabsLoadingViewModel tabsLoadingViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = tabsLoadingViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resumption of the state machine.
        this.label |= Integer.MIN_VALUE;
        // The 0L passed here is not used on the resumption path.
        return this.owner.applyTabSelection(0L, this);
    }
}
