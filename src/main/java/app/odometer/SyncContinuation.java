package app.odometer;

import coroutines.Continuation;

/**
 * Holds the suspension state for resolvePrileRia. The three long values are kept across suspension
 * points.
 */
public final class SyncContinuation extends Continuation
{
    public long firstValue;
    public long secondValue;
    public long thirdValue;
    public Object result;
    public int state;
    public final OdometerViewModel viewModel;

    public SyncContinuation(final OdometerViewModel viewModel, final Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        // The static form takes the view model explicitly.
        return OdometerViewModel.resolvePrileRia(this.viewModel, this);
    }
}
