/*
 * Suspension frame for OdometerViewModel.openSurveyLink, keeping an int index, the resumed value
 * and a state word across a suspension.
 */
package app.odometer;

import coroutines.Continuation;

public final class RetryContinuation extends Continuation
{
    public int index;
    public Object result;
    public int state;
    public final OdometerViewModel viewModel;

    public RetryContinuation(final OdometerViewModel viewModel, final Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        // Re-entry passes 0 as the first argument; index stays in this frame, and state already
        // has its sign bit set.
        return this.viewModel.openSurveyLink(0, this);
    }
}
