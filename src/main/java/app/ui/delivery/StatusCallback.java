/*
 * Click handler that sends a view model a ChangeStatus event wrapping the stored delivery
 * confirmation status. Every case, including the default, performs the same send, so the kind
 * value does not change the outcome. StatusSelector creates these handlers with kinds 0, 4 and 5.
 * When the view model is null nothing is sent, and each call returns Unit.
 */
package app.ui.delivery;



import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.core.coroutines.BaseViewModel;
import app.feedback2.ChangeStatus;
import app.cart.model.DeliveryConfirmation;

public final class StatusCallback implements Function0 {
    public final BaseViewModel callback;
    /**
     * Captured when the handler is built. The same value is sent again on every click.
     */
    public final DeliveryConfirmation status;
    public final int kind;


    public StatusCallback(
            BaseViewModel callback,
            DeliveryConfirmation status,
            int i
    ) {
        this.kind = i;
        this.callback = callback;
        this.status = status;
    }

    @Override
    public final Object invoke() {
        // The branches are identical, so adding a kind here needs no matching branch to keep the
        // same behaviour.
        switch (kind) {

            case 0 -> {
                // A null view model is skipped without raising an error.
                if (callback != null) {
                    BaseViewModel viewModel =
                            callback;
                    DeliveryConfirmation event =
                            status;
                    // A new ChangeStatus object is built on each click, so the view model receives
                    // a fresh event every time.
                    viewModel.sendEvent(new ChangeStatus(event));
                }
                return Unit.INSTANCE;
            }

            case 1 -> {
                if (callback != null) {
                    BaseViewModel viewModel =
                            callback;
                    DeliveryConfirmation event =
                            status;
                    viewModel.sendEvent(new ChangeStatus(event));
                }
                return Unit.INSTANCE;
            }

            case 2 -> {
                if (callback != null) {
                    BaseViewModel viewModel =
                            callback;
                    DeliveryConfirmation event =
                            status;
                    viewModel.sendEvent(new ChangeStatus(event));
                }
                return Unit.INSTANCE;
            }

            case 3 -> {
                if (callback != null) {
                    BaseViewModel viewModel =
                            callback;
                    DeliveryConfirmation event =
                            status;
                    viewModel.sendEvent(new ChangeStatus(event));
                }
                return Unit.INSTANCE;
            }

            case 4 -> {
                if (callback != null) {
                    BaseViewModel viewModel =
                            callback;
                    DeliveryConfirmation event =
                            status;
                    viewModel.sendEvent(new ChangeStatus(event));
                }
                return Unit.INSTANCE;
            }
            default -> {
                if (callback != null) {
                    BaseViewModel viewModel =
                            callback;
                    DeliveryConfirmation event =
                            status;
                    viewModel.sendEvent(new ChangeStatus(event));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
