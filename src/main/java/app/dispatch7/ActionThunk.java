package app.dispatch7;

import app.quatevel.QuateVelViewModel;
import app.quatevel.ActionRequest;
import kotlin.jvm.functions.Function0;
import app.core.coroutines.BaseViewModel;
import kotlin.Unit;

/**
 * Zero-argument action over the attach-documents view model. Mode 0 refreshes it; any other mode
 * sends ActionRequest (SendDocumentsClicked), the send of the documents.
 */
public final class ActionThunk implements Function0 {
    public final int mode;
    public final QuateVelViewModel callback;

    public ActionThunk(QuateVelViewModel quateVelViewModel, int mode) {
        this.mode = mode;
        this.callback = quateVelViewModel;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                BaseViewModel viewModel = this.callback;
                // A null callback makes the call a no-op, and Unit is still returned.
                if (viewModel != null) {
                    viewModel.refresh();
                }
                return Unit.INSTANCE;
            default:
                BaseViewModel viewModel2 = this.callback;
                if (viewModel2 != null) {
                    viewModel2.sendEvent(ActionRequest.INSTANCE);
                }
                return Unit.INSTANCE;
        }
    }
}
