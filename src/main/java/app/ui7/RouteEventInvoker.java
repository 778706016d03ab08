/*
 * Sign-in screen click handler. Invoke maps the constructor's id to one singleton auth event and
 * sends it to the AuthScreenViewModel. It returns Unit in every case and does nothing when the
 * view model is null.
 */
package app.ui7;

import app.auth.AuthBackClick;
import app.auth.AuthScreenViewModel;
import app.auth.LoginClick;
import app.auth.PrivacyPolicyClick;
import app.auth.ResendCodeClick;
import app.auth.TermsClick;
import app.core.coroutines.BaseViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RouteEventInvoker implements Function0 {

    public final int id;
    public final AuthScreenViewModel viewModel;

    public RouteEventInvoker(final AuthScreenViewModel viewModel, final int id) {
        this.id = id;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Ids map as follows: 0 is login, 1 is resend code, 2 is privacy policy and 3 is terms.
        // Every other id reaches default and sends AuthBackClick, so an id outside 0 to 3 is
        // treated as back rather than rejected.
        switch (this.id) {
            case 0:
                // The field is copied to a BaseViewModel local, so the null check and sendEvent
                // both go through that base type.
                final BaseViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.sendEvent(LoginClick.INSTANCE);
                }
                return Unit.INSTANCE;
            case 1:
                final BaseViewModel viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    viewModel2.sendEvent(ResendCodeClick.INSTANCE);
                }
                return Unit.INSTANCE;
            case 2:
                final BaseViewModel viewModel3 = this.viewModel;
                if (viewModel3 != null) {
                    viewModel3.sendEvent(PrivacyPolicyClick.INSTANCE);
                }
                return Unit.INSTANCE;
            case 3:
                final BaseViewModel viewModel4 = this.viewModel;
                if (viewModel4 != null) {
                    viewModel4.sendEvent(TermsClick.INSTANCE);
                }
                return Unit.INSTANCE;
            default:
                final BaseViewModel viewModel5 = this.viewModel;
                if (viewModel5 != null) {
                    viewModel5.sendEvent(AuthBackClick.INSTANCE);
                }
                return Unit.INSTANCE;
        }
    }
}
