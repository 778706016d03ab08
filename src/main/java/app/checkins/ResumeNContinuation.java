/*
 * Holds the suspended state of the view model's update: label records the suspension point and
 * result the resumed value. invokeSuspend stores that value and re-enters update with this object
 * to continue from there.
 */
package app.checkins;

import coroutines.Continuation;

public final class ResumeNContinuation extends Continuation {

    public final SecondDriverUnloadingViewModel viewModel;

    public int label;
    public Object result;

    public ResumeNContinuation(SecondDriverUnloadingViewModel secondDriverUnloadingViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = secondDriverUnloadingViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this call as a resumption of the suspended method
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.update(this);
    }
}
