/*
 * Wraps a sign view model as a no-argument callback that sends one fixed event: kind 0 sends
 * ConnectRetryLambda.INSTANCE, and any other kind sends ConnectErrorLambda.INSTANCE.
 */
package app.ui7;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.suspend.PersonalDataSignViewModel;
import app.suspend.ConnectErrorLambda;
import app.suspend.ConnectRetryLambda;

public final class EventCallback2 implements Function0 {
    public final int kind;
    public final PersonalDataSignViewModel callback;

    /**
     * kind is taken as given, so 1, -1 or any other non-zero value selects the error event.
     */
    public EventCallback2(PersonalDataSignViewModel callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                PersonalDataSignViewModel signViewModel = this.callback;
                // When the view model is null, neither branch sends anything; both only return
                // Unit.INSTANCE.
                if (signViewModel != null) {
                    ConnectRetryLambda accepted = ConnectRetryLambda.INSTANCE;
                    signViewModel.sendEvent(accepted);
                }
                return Unit.INSTANCE;
            }
            default: {
                PersonalDataSignViewModel signViewModel2 = this.callback;
                if (signViewModel2 != null) {
                    ConnectErrorLambda rejected = ConnectErrorLambda.INSTANCE;
                    signViewModel2.sendEvent(rejected);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
