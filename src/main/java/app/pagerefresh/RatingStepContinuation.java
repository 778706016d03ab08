/*
 * Suspension frame for RateSupportViewModel.sendRating: it keeps the resumed result and a state
 * label, and invokeSuspend re-enters sendRating with itself.
 */
package app.pagerefresh;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RatingStepContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public int I$0;
    public final RateSupportViewModel viewModel;

    public RatingStepContinuation(RateSupportViewModel supportViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = supportViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this frame as being resumed rather than newly passed
        // in.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.sendRating(0, this);
    }
}
