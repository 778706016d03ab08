/*
 * Suspension frame for the static RateSupportViewModel.submitRating, holding the view model, the
 * resumed result and a label; invokeSuspend re-enters submitRating with this frame.
 */
package app.pagerefresh;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RatingSubmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RateSupportViewModel viewModel;

    public RatingSubmitContinuation(RateSupportViewModel rateSupportViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = rateSupportViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label flags a resumption before re-entering.
        this.label |= Integer.MIN_VALUE;
        return RateSupportViewModel.submitRating(this.viewModel, this);
    }
}
