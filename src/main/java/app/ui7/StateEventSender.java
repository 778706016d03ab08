/*
 * Binds a view model to a set of no-argument callbacks: each variant sends one fixed action object
 * through sendEvent and returns Unit. One instance is made per control, with the variant picking
 * its action.
 */
package app.ui7;

import app.auth.AuthBackClick;
import app.auth2.FaqAction;
import app.auth2.FeedbackAction;
import app.auth2.HideResultAction;
import app.auth2.SendAction;
import app.auth2.ShowResultAction;
import app.core.coroutines.BaseViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class StateEventSender implements Function0 {

    // Selects which event this instance sends.
    public final int variant;
    public final BaseViewModel viewModel;

    /**
     * A null view model is allowed; every branch checks it and then only returns Unit.
     */
    public StateEventSender(BaseViewModel authCodeViewModel, int i) {
        this.variant = i;
        this.viewModel = authCodeViewModel;
    }

    @Override // Function0
    public final Object invoke() {
        BaseViewModel authCodeViewModel = this.viewModel;
        // 0 back, 1 closes the "code not received" sheet, 2 opens the help sheet, 3 FAQ,
        // 4 feedback, any other value closes the help sheet.
        switch (this.variant) {
            // The numbers form a contract with the code that creates instances: reordering these
            // cases changes which action every existing caller triggers.
            case 0:
                if (authCodeViewModel != null) {
                    authCodeViewModel.sendEvent(AuthBackClick.INSTANCE);
                }
                return Unit.INSTANCE;
            case 1:
                if (authCodeViewModel != null) {
                    authCodeViewModel.sendEvent(SendAction.INSTANCE);
                }
                return Unit.INSTANCE;
            case 2:
                if (authCodeViewModel != null) {
                    authCodeViewModel.sendEvent(ShowResultAction.INSTANCE);
                }
                return Unit.INSTANCE;
            case 3:
                if (authCodeViewModel != null) {
                    authCodeViewModel.sendEvent(FaqAction.INSTANCE);
                }
                return Unit.INSTANCE;
            case 4:
                if (authCodeViewModel != null) {
                    authCodeViewModel.sendEvent(FeedbackAction.INSTANCE);
                }
                return Unit.INSTANCE;
            // Variant 5, and any value outside 0 to 4 including negatives, sends HideResultAction.
            default:
                if (authCodeViewModel != null) {
                    authCodeViewModel.sendEvent(HideResultAction.INSTANCE);
                }
                return Unit.INSTANCE;
        }
    }
}
