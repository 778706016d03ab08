/*
 * Turns a no-argument callback into one event sent to a TalvoNiaViewModel. Kind 0 sends
 * CloseClicked, kind 1 sends RefreshClicked, and any other kind sends RetryClicked.
 */
package app.ui7;


import kotlin.jvm.functions.Function0;
import app.talvonia.CloseClicked;
import app.talvonia.TalvoNiaViewModel;
import app.talvonia.RefreshClicked;
import app.talvonia.RetryClicked;
import kotlin.Unit;

public final class EventCallback implements Function0 {

    public final TalvoNiaViewModel source;

    public EventCallback(TalvoNiaViewModel viewModel, int kind) {
        this.kind = kind;
        this.source = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // A null view model turns every branch into a no-op that still returns Unit.
                if (this.source != null) {
                    this.source.sendEvent(CloseClicked.INSTANCE);
                }

                return Unit.INSTANCE;
            case 1:
                if (this.source != null) {
                    this.source.sendEvent(RefreshClicked.INSTANCE);
                }

                return Unit.INSTANCE;
            // Any kind other than 0 or 1, negatives included, ends up here and sends RetryClicked.
            default:
                if (this.source != null) {
                    this.source.sendEvent(RetryClicked.INSTANCE);
                }

                return Unit.INSTANCE;
        }
    }

    private final int kind;
}
