/*
 * Keeps the state of a suspended TestScreenViewModel.load call. key holds a value across the
 * suspension.
 */
package app.debug.testscreen;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public String key;
    public Object result;
    public int label;
    public final TestScreenViewModel owner;

    public LoadContinuation(TestScreenViewModel testScreenViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = testScreenViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label before re-entering load with this same object, the resume
        // signal in Kotlin's continuation state-machine convention.
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}
