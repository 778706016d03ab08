/*
 * Suspension frame for OdometerViewModel.onPhotoDeleted, keeping a PhotoItem, the resumed value
 * and a state word across a suspension.
 */
package app.odometer;

import coroutines.Continuation;

import items.PhotoItem;

public final class UpdateContinuation extends Continuation
{
    public PhotoItem item;
    public Object result;
    public int state;
    public final OdometerViewModel viewModel;

    public UpdateContinuation(final OdometerViewModel viewModel, final Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        // The sign bit is forced on while the low bits stay, then onPhotoDeleted is re-entered
        // with this frame and its kept item.
        return this.viewModel.onPhotoDeleted(this);
    }
}
