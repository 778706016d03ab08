/*
 * Continuation for loadOfferStatus: invokeSuspend stores the resumed result, sets the top bit of
 * label and calls loadOfferStatus again with this object so it can resume.
 */
package app.state5;

import xo.c_2;

public final class SuspendContinuation extends c_2 {
    public Object result;
    public int label;
    public final CreatingProfileViewModel viewModel;

    public SuspendContinuation(CreatingProfileViewModel creatingProfileViewModel, c_2 continuation) {
        super(continuation);
        this.viewModel = creatingProfileViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadOfferStatus(this);
    }
}
