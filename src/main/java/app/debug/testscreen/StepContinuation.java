/*
 * Keeps the state of a suspended TestScreenViewModel.step call between suspension points.
 */
package app.debug.testscreen;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TestScreenViewModel owner;

    public StepContinuation(TestScreenViewModel testScreenViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = testScreenViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label is the resume signal, and step is re-entered with this same
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.step(this);
    }
}
