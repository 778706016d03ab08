/*
 * Turns a ScanUnloadingViewModel into a no-argument callback that sends one fixed event, chosen by
 * the index given at construction. Indices 0 and 1 both send the close event, 2 sends confirm, 3
 * cancel, 4 retry and 5 skip. Any other index sends the back event. With a null view model nothing
 * is sent, and each call returns Unit so the callback meets the Function0 contract.
 */
package app.ui.delivery;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.delivery4.BackEvent;
import app.delivery4.CancelEvent;
import app.delivery4.CloseEvent;
import app.delivery4.ConfirmEvent;
import app.delivery4.RetryEvent;
import app.delivery4.ScanUnloadingViewModel;
import app.delivery4.SkipEvent;

public final class ResultCallbackInvoker implements Function0 {
    public final int index;
    public final ScanUnloadingViewModel viewModel;

    public ResultCallbackInvoker(ScanUnloadingViewModel scanUnloadingViewModel, int i) {
        this.index = i;
        this.viewModel = scanUnloadingViewModel;
    }

    @Override // Function0
    public final Object invoke() {
        ScanUnloadingViewModel scanUnloadingViewModel = this.viewModel;
        // Example: an invoker built with index 4 sends RetryEvent on every call, and one built
        // with index 9 falls through to the default and sends BackEvent.
        switch (this.index) {
            case 0:
                if (scanUnloadingViewModel != null) {
                    scanUnloadingViewModel.sendEvent(CloseEvent.INSTANCE);
                }
                return Unit.INSTANCE;
            case 1:
                if (scanUnloadingViewModel != null) {
                    scanUnloadingViewModel.sendEvent(CloseEvent.INSTANCE);
                }
                return Unit.INSTANCE;
            case 2:
                if (scanUnloadingViewModel != null) {
                    scanUnloadingViewModel.sendEvent(ConfirmEvent.INSTANCE);
                }
                return Unit.INSTANCE;
            case 3:
                if (scanUnloadingViewModel != null) {
                    scanUnloadingViewModel.sendEvent(CancelEvent.INSTANCE);
                }
                return Unit.INSTANCE;
            case 4:
                if (scanUnloadingViewModel != null) {
                    scanUnloadingViewModel.sendEvent(RetryEvent.INSTANCE);
                }
                return Unit.INSTANCE;
            case 5:
                if (scanUnloadingViewModel != null) {
                    scanUnloadingViewModel.sendEvent(SkipEvent.INSTANCE);
                }
                return Unit.INSTANCE;
            // Every index outside 0 to 5, negative ones included, ends up here.
            default:
                if (scanUnloadingViewModel != null) {
                    scanUnloadingViewModel.sendEvent(BackEvent.INSTANCE);
                }
                return Unit.INSTANCE;
        }
    }
}
