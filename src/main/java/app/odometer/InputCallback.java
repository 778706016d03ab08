package app.odometer;

import app.core.coroutines.BaseViewModel;

import app.core.api.Function2;

import kotlin.Unit;

/**
 * A text-change callback. Kind 0 sends the text as an overrun change, and any other kind sends it
 * as an odometer change. A null view model drops the change.
 */
public final class InputCallback implements Function2
{
    public final int kind;
    public final OdometerViewModel viewModel;

    public InputCallback(final OdometerViewModel viewModel, final int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int kind = this.kind;
        // The first argument must be a String, or this cast throws.
        final String text = (String)o;
        switch (kind) {
            case 0: {
                final BaseViewModel target = this.viewModel;
                if (target != null) {
                    target.sendEvent(new OverrunInputChanged(text));
                }
                return Unit.INSTANCE;
            }
            default: {
                final BaseViewModel target2 = this.viewModel;
                if (target2 != null) {
                    target2.sendEvent(new OdometerInputChanged(text));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
