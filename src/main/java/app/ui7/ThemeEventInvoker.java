/*
 * Profile-screen click handler. Each instance carries an id and the ProfileScreenViewModel. Invoke
 * sends the singleton event matching the id, skips the send when the view model is null, and
 * returns Unit in every case.
 */
package app.ui7;

import app.core.coroutines.BaseViewModel;
import app.profile3.LogoutClick;
import app.profile3.OpenAboutClick;
import app.profile3.OpenDocumentsClick;
import app.profile3.OpenSettingsClick;
import app.profile3.OpenSupportClick;
import app.profile3.ProfileScreenViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ThemeEventInvoker implements Function0 {

    public final int id;
    public final ProfileScreenViewModel viewModel;

    public ThemeEventInvoker(final ProfileScreenViewModel viewModel, final int id) {
        this.id = id;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Ids map as follows: 0 is settings, 1 is support, 2 is documents and 3 is about. Any
        // other id, for example 4 or -1, sends LogoutClick, so a wrong id given to the constructor
        // triggers logout rather than an error.
        switch (this.id) {
            case 0:
                final BaseViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.sendEvent(OpenSettingsClick.INSTANCE);
                }
                return Unit.INSTANCE;
            case 1:
                final BaseViewModel viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    viewModel2.sendEvent(OpenSupportClick.INSTANCE);
                }
                return Unit.INSTANCE;
            case 2:
                final BaseViewModel viewModel3 = this.viewModel;
                if (viewModel3 != null) {
                    viewModel3.sendEvent(OpenDocumentsClick.INSTANCE);
                }
                return Unit.INSTANCE;
            case 3:
                final BaseViewModel viewModel4 = this.viewModel;
                if (viewModel4 != null) {
                    viewModel4.sendEvent(OpenAboutClick.INSTANCE);
                }
                return Unit.INSTANCE;
            default:
                final BaseViewModel viewModel5 = this.viewModel;
                if (viewModel5 != null) {
                    viewModel5.sendEvent(LogoutClick.INSTANCE);
                }
                return Unit.INSTANCE;
        }
    }
}
