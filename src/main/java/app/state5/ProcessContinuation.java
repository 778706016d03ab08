/*
 * Continuation for the view model's process call: invokeSuspend stores the resumed result, sets
 * the top bit of label and re-enters process with a null first argument and this object.
 */
package app.state5;

import xo.c_2;

public final class ProcessContinuation extends c_2 {
    public Object result;
    public int label;
    public final CreatingProfileViewModel viewModel;

    public ProcessContinuation(CreatingProfileViewModel creatingProfileViewModel, c_2 continuation) {
        super(continuation);
        this.viewModel = creatingProfileViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.process(null, this);
    }
}
