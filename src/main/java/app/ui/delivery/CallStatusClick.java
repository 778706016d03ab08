package app.ui.delivery;

import app.cart.model.DeliveryConfirmation;
import app.core.coroutines.BaseViewModel;
import app.feedback2.ChangeStatus;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import selection.issues.IssueSelected;

/**
 * The click on a row of the call status lists (DeliveryScreens): the courier picks that status, which
 * the screen's view model (SelectionCallScreenStore) takes as ChangeStatus. kind tells which list built
 * it: 1 the returns, 2 the deliveries, 3 the issues; each picks the same way. Kind 280 is a row of the
 * courier's issues screen (DeliveryLambda kind 8), whose model (SelectionIssuesScreenModel) takes the
 * pick as IssueSelected.
 */
public final class CallStatusClick implements Function0<Unit> {
    private final BaseViewModel<?> viewModel;
    private final DeliveryConfirmation status;
    private final int kind;

    public CallStatusClick(BaseViewModel<?> viewModel, DeliveryConfirmation status, int kind) {
        this.viewModel = viewModel;
        this.status = status;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        viewModel.sendEvent(kind == 280 ? new IssueSelected(status) : new ChangeStatus(status));
        return Unit.INSTANCE;
    }
}
