/*
 * Suspension frame for OdometerViewModel.handleImageUrl, keeping the view model, a string key, the
 * resumed value and a state word across a suspension.
 */
package app.odometer;

import coroutines.Continuation;

public final class FetchRecordContinuation extends Continuation
{
    public String key;
    public Object result;
    public int state;
    public final OdometerViewModel viewModel;

    public FetchRecordContinuation(final OdometerViewModel viewModel, final Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        // Re-entry passes null as the first argument; key stays in this frame, and state already
        // has its sign bit set.
        return this.viewModel.handleImageUrl(null, this);
    }
}
