/*
 * Holds the suspended state of the view model's refresh: label records the suspension point and
 * result the resumed value. invokeSuspend stores that value and re-enters refresh with this object
 * to continue from there.
 */
package app.checkins;

import coroutines.Continuation;

public final class ResumeMContinuation extends Continuation {

    public int label;

    public final SecondDriverUnloadingViewModel viewModel;

    public Object result;

    public ResumeMContinuation(SecondDriverUnloadingViewModel secondDriverUnloadingViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = secondDriverUnloadingViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this call as a resumption of the suspended method
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.refresh(this);
    }
}
