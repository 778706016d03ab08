/*
 * Builds a no-argument callback over ScToPupToScUnloadingReserveViewModel. The index fixed at
 * construction picks an on, off, auto or none toggle event, and invoke sends that singleton and
 * returns Unit. A null view model makes the call send nothing.
 */
package app.ui7;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.menu.model.ScToPupToScUnloadingReserveViewModel;
import app.menu.model.ToggleAutoEvent;
import app.menu.model.ToggleNoneEvent;
import app.menu.model.ToggleOffEvent;
import app.menu.model.ToggleOnEvent;

/** Sends one of four toggle events to the view model; caseIndex picks which. */
public final class ToggleEventCallback implements Function0 {
    public final ScToPupToScUnloadingReserveViewModel source;

    /**
     * 0 sends ToggleOnEvent, 1 ToggleOffEvent and 2 ToggleAutoEvent; every other value, such as 3
     * or -1, sends ToggleNoneEvent.
     */
    public final int caseIndex;

    public ToggleEventCallback(ScToPupToScUnloadingReserveViewModel viewModel, int lambdaOrdinal) {
        this.caseIndex = lambdaOrdinal;
        this.source = viewModel;
    }

    @Override
    public final Object invoke() {
        // The index is final, so one instance always sends the same event on every call.
        switch (this.caseIndex) {
            case 0: {
                if (this.source != null) this.source.sendEvent(ToggleOnEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                if (this.source != null) this.source.sendEvent(ToggleOffEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            case 2: {
                if (this.source != null) this.source.sendEvent(ToggleAutoEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                if (this.source != null) this.source.sendEvent(ToggleNoneEvent.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }
}
