/*
 * Dialog dismiss callback that reports the choice to a CreateTicketViewModel and then hides the
 * dialog by setting the shared MutableState to false. Kind 0 sends HelpdeskEventI and any other
 * kind sends HelpdeskEventH.
 */
package app.ui7;

import app.core.coroutines.BaseViewModel;
import app.helpdesk.CreateTicketViewModel;
import app.helpdesk.HelpdeskEventH;
import app.helpdesk.HelpdeskEventI;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class DialogDismissAction implements Function0 {
    public final int kind;
    public final CreateTicketViewModel callback;
    public final MutableState state;

    public DialogDismissAction(CreateTicketViewModel createTicketViewModel, MutableState mutableState, int i) {
        this.kind = i;
        this.callback = createTicketViewModel;
        this.state = mutableState;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                BaseViewModel baseViewModel = this.callback;
                if (baseViewModel != null) {
                    baseViewModel.sendEvent(HelpdeskEventI.INSTANCE);
                }
                // The state is cleared even when the view model is null, so the dialog still
                // closes without one; the event, when sent, always goes out first.
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                BaseViewModel baseViewModel2 = this.callback;
                if (baseViewModel2 != null) {
                    baseViewModel2.sendEvent(HelpdeskEventH.INSTANCE);
                }
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
