/*
 * Closes a support-chat dialog. Invoke sends either a confirm or a dismiss event to the view
 * model, picked by the id, and then sets the shared MutableState flag to false.
 */
package app.ui7;

import app.chat.ConfirmDialogClick;
import app.chat.DismissDialogClick;
import app.chat.SupportChatViewModel;
import app.core.coroutines.BaseViewModel;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FlagResetInvoker implements Function0 {

    public final int id;
    public final SupportChatViewModel viewModel;
    public final MutableState state;

    public FlagResetInvoker(final SupportChatViewModel viewModel, final MutableState state, final int id) {
        this.id = id;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Id 0 confirms and any other id dismisses. Both branches clear the flag even when the
        // view model is null and no event is sent. The state field is dereferenced without a
        // check, so it must not be null.
        switch (this.id) {
            case 0:
                final BaseViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.sendEvent(ConfirmDialogClick.INSTANCE);
                }
                this.state.setValue(Boolean.FALSE);
                break;
            default:
                final BaseViewModel viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    viewModel2.sendEvent(DismissDialogClick.INSTANCE);
                }
                this.state.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
