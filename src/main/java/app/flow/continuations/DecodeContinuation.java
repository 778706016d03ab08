package app.flow.continuations;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the resumed value and flags for runLoadingFlow.
 */
public final class DecodeContinuation extends ContinuationImpl {
    public Object result;
    public int flags;
    public final ScToPupLoadingViewModel this$0;

    public DecodeContinuation(ScToPupLoadingViewModel scToPupLoadingViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = scToPupLoadingViewModel;
    }

    // Stores the resumed value and flags the call as resumed before re-entering the suspend function.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells runLoadingFlow that this continuation is being resumed rather
        // than newly created.
        this.flags |= Integer.MIN_VALUE;
        return this.this$0.runLoadingFlow(this);
    }
}
