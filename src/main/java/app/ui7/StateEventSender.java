package app.ui7;

import app.auth2.AuthCodeViewModel;
import app.auth2.BackPressed;
import app.auth2.CodeEntered;
import app.auth2.CodeRequested;
import app.auth2.CodeResent;
import app.auth2.DismissPressed;
import app.auth2.RetryPressed;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Sends one auth code action by variant; a null view model makes the call a no-op.
 */
public final class StateEventSender implements Function0 {

    // Selects which event this instance sends.
    public final int variant;
    public final AuthCodeViewModel viewModel;

    public StateEventSender(AuthCodeViewModel authCodeViewModel, int i) {
        this.variant = i;
        this.viewModel = authCodeViewModel;
    }

    @Override // Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        AuthCodeViewModel authCodeViewModel = this.viewModel;
        // 0 refresh, 1 request code, 2 code entered, 3 resend, 4 back, 5 retry, any other value
        // dismiss.
        switch (this.variant) {
            case 0:
                if (authCodeViewModel != null) {
                    authCodeViewModel.refresh();
                }
                return unit;
            case 1:
                if (authCodeViewModel != null) {
                    authCodeViewModel.sendEvent(CodeRequested.INSTANCE);
                }
                return unit;
            case 2:
                if (authCodeViewModel != null) {
                    authCodeViewModel.sendEvent(CodeEntered.INSTANCE);
                }
                return unit;
            case 3:
                if (authCodeViewModel != null) {
                    authCodeViewModel.sendEvent(CodeResent.INSTANCE);
                }
                return unit;
            case 4:
                if (authCodeViewModel != null) {
                    authCodeViewModel.sendEvent(BackPressed.INSTANCE);
                }
                return unit;
            case 5:
                if (authCodeViewModel != null) {
                    authCodeViewModel.sendEvent(RetryPressed.INSTANCE);
                }
                return unit;
            default:
                if (authCodeViewModel != null) {
                    authCodeViewModel.sendEvent(DismissPressed.INSTANCE);
                }
                return unit;
        }
    }
}
