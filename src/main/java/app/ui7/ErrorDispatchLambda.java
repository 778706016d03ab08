/*
 * One-argument handler that ignores its argument and acts on a ScToScLoadingViewModel. Mode 0
 * sends RetryLoadingEvent and then ExitLoadingEvent, in that order. Any other mode sends only
 * RetryLoadingEvent.
 */
package app.ui7;

import app.flow5.ExitLoadingEvent;
import app.flow5.RetryLoadingEvent;
import app.flow5.ScToScLoadingViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ErrorDispatchLambda implements Function1 {
    public final int mode;
    public final ScToScLoadingViewModel viewModel;

    public ErrorDispatchLambda(ScToScLoadingViewModel scToScLoadingViewModel, int i2) {
        this.mode = i2;
        this.viewModel = scToScLoadingViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                ScToScLoadingViewModel scToScLoadingViewModel = this.viewModel;
                if (scToScLoadingViewModel != null) {
                    scToScLoadingViewModel.sendEvent(RetryLoadingEvent.INSTANCE);
                }
                // Same null check as above, so with a null view model neither event is sent.
                if (scToScLoadingViewModel != null) {
                    scToScLoadingViewModel.sendEvent(ExitLoadingEvent.INSTANCE);
                }
                return Unit.INSTANCE;
            default:
                RetryLoadingEvent retryLoadingEvent = RetryLoadingEvent.INSTANCE;
                // There is no null check here, so this mode needs a non-null view model.
                this.viewModel.sendEvent(retryLoadingEvent);
                return Unit.INSTANCE;
        }
    }
}
