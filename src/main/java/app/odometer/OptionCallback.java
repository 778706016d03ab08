/*
 * No-argument callback bound to an OdometerViewModel; kind 0 asks it to refresh, while kind 1 and
 * every other kind send ReloadEvent.INSTANCE.
 */
package app.odometer;

import app.core.coroutines.BaseViewModel;

import functions.Function0;

import kotlin.Unit;

public final class OptionCallback implements Function0
{
    /**
     * TripCompletionScreen builds kind 0 for the title bar and kinds 1 and 2 for the two photo
     * section callbacks.
     */
    public final int kind;
    public final OdometerViewModel viewModel;

    public OptionCallback(final OdometerViewModel viewModel, final int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Each branch checks the view model for null first, so a callback built without one does
        // nothing but return Unit.
        switch (this.kind) {
            case 0: {
                final BaseViewModel receiver = this.viewModel;
                if (receiver != null) {
                    receiver.refresh();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final BaseViewModel receiver2 = this.viewModel;
                if (receiver2 != null) {
                    receiver2.sendEvent(ReloadEvent.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            default: {
                final BaseViewModel receiver3 = this.viewModel;
                if (receiver3 != null) {
                    receiver3.sendEvent(ReloadEvent.INSTANCE);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
