/*
 * Handles a completion callback that receives a Throwable. It first calls a() on the keyboard
 * controller, then sends a MessageEvent carrying the captured message to the view model.
 */
package app.ui.screens;



import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import events.MessageEvent;
import v4.j2_2;
import app.core.coroutines.BaseViewModel;

public final class ErrorReportHandler implements Function1 {
    public final int mode;
    public final j2_2 keyboardController;
    public final BaseViewModel errorSink;
    public final String message;

    public ErrorReportHandler(j2_2 keyboardController, BaseViewModel errorSink, String message, int mode) {
        this.mode = mode;
        this.keyboardController = keyboardController;
        this.errorSink = errorSink;
        this.message = message;
    }

    @Override
    public final Object invoke(Object cause) {
        int mode = this.mode;
        // A non-Throwable argument makes the cast throw, while null is accepted. Both branches of
        // the mode switch run the same steps, so mode does not change the result.
        Throwable error = (Throwable) cause;
        switch (mode) {
            case 0:
                {
                    // Each field may be null, and each step is skipped on its own: with a null
                    // controller the event is still sent, and with a null view model only a()
                    // runs. A non-null controller must be a v4.m1_2, or the cast throws.
                    j2_2 controller = this.keyboardController;
                    if (controller != null) {
                        ((v4.m1_2) controller).a();
                    }
                    BaseViewModel viewModel = this.errorSink;
                    if (viewModel != null) {
                        viewModel.sendEvent(new MessageEvent(message));
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    j2_2 controller = this.keyboardController;
                    if (controller != null) {
                        ((v4.m1_2) controller).a();
                    }
                    BaseViewModel viewModel = this.errorSink;
                    if (viewModel != null) {
                        viewModel.sendEvent(new MessageEvent(message));
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
