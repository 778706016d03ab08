/*
 * Keeps the view model, the last resumed value and a state word between suspensions of
 * closePrileRia.
 */
package app.odometer;

import coroutines.Continuation;

/**
 * Holds the suspension state for closePrileRia.
 */
public final class ResetContinuation extends Continuation
{
    public Object result;
    public int state;
    public final OdometerViewModel viewModel;

    public ResetContinuation(final OdometerViewModel viewModel, final Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit is forced on while the low bits stay, so a state of 2 becomes 0x80000002
        // before closePrileRia is re-entered.
        this.state |= Integer.MIN_VALUE;
        return this.viewModel.closePrileRia(this);
    }
}
