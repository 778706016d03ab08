/*
 * One zero-argument callback that serves two bank-details actions. The id given to the constructor
 * picks the branch in invoke, which forwards to the view model and returns Unit in every case.
 */
package app.ui7;

import app.core.coroutines.BaseViewModel;
import bank.details.BankDetailsViewModel;
import bank.details.SaveBankDetailsClick;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionInvoker2 implements Function0 {

    public final int id;
    public final BankDetailsViewModel viewModel;

    public ActionInvoker2(final BankDetailsViewModel viewModel, final int id) {
        this.id = id;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Id 0 asks the view model to refresh. Every other id, including negative ones, sends
        // SaveBankDetailsClick. A null view model turns either branch into a no-op.
        switch (this.id) {
            case 0:
                final BaseViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.refresh();
                }
                return Unit.INSTANCE;
            default:
                final BaseViewModel viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    viewModel2.sendEvent(SaveBankDetailsClick.INSTANCE);
                }
                return Unit.INSTANCE;
        }
    }
}
