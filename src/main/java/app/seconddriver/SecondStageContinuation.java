/*
 * Holds the state for resuming the suspending selectSecondDriver call on AddSecondDriverViewModel.
 * When resumed, it stores the result, sets the sign bit of label, and calls selectSecondDriver
 * again with itself as the continuation; unlike OwnerContinuation, it keeps no String.
 */
package app.seconddriver;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SecondStageContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AddSecondDriverViewModel this$0;

    public SecondStageContinuation(AddSecondDriverViewModel addSecondDriverViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = addSecondDriverViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this as a resumption, using the standard Kotlin coroutine pattern.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.selectSecondDriver(null, this);
    }
}
