/*
 * Wraps a view model and a fixed index as a no-argument Kotlin function. Each invoke maps the
 * index to a refresh, close, open-settings or dismiss singleton event, sends it to the held view
 * model and returns Unit. Because both fields are final, one instance always sends the same event.
 * If the view model is null, every call sends nothing and still returns Unit.
 */
package app.ui7;

import app.checkout.flow.CloseEvent;
import app.checkout.flow.DismissEvent;
import app.checkout.flow.OpenSettingsEvent;
import app.checkout.flow.PupToScUnloadingReserveViewModel;
import app.checkout.flow.RefreshEvent;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/** Sends one of four events to the view model; caseIndex picks which. */
public final class ActionEventCallback implements Function0 {

    /**
     * 0 gives RefreshEvent, 1 CloseEvent and 2 OpenSettingsEvent; any other value, such as 3 or
     * -1, falls to the default case and sends DismissEvent.
     */
    public final int caseIndex;
    public final PupToScUnloadingReserveViewModel source;

    public ActionEventCallback(PupToScUnloadingReserveViewModel viewModel, int lambdaOrdinal) {
        this.caseIndex = lambdaOrdinal;
        this.source = viewModel;
    }

    @Override
    public final Object invoke() {
        // Each branch checks for null on its own, so a missing view model never throws here.
        switch (caseIndex) {
            case 0: {
                if (this.source != null) this.source.sendEvent(RefreshEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                if (this.source != null) this.source.sendEvent(CloseEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            case 2: {
                if (this.source != null) this.source.sendEvent(OpenSettingsEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                if (this.source != null) this.source.sendEvent(DismissEvent.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }
}
