/*
 * Serves as a one-argument callback whose index decides how the argument is read. Index 0 treats
 * it as search text and sends it wrapped in a new SearchChangedEvent. Any other index treats it as
 * a Throwable and sends the shared ErrorMarker singleton, so the error's own details do not reach
 * the view model.
 */
package app.ui7;

import app.coroutine3.DepartureViewModel;
import app.coroutine3.SearchChangedEvent;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import ui.loading.ErrorMarker;

/** Forwards a search text or an error marker to the view model. */
public final class TextOrErrorCallback implements Function1 {
    public final int caseIndex;
    public final DepartureViewModel target;

    public TextOrErrorCallback(DepartureViewModel viewModel, int lambdaOrdinal) {
        this.caseIndex = lambdaOrdinal;
        this.target = viewModel;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (caseIndex) {
            case 0: {
                // The cast fails with ClassCastException if a non-String value reaches this case.
                String filter = (String) p1;
                if (this.target != null) this.target.sendEvent(new SearchChangedEvent(filter));
                return Unit.INSTANCE;
            }
            default: {
                Throwable error = (Throwable) p1;
                // Every error sends the same singleton marker, whatever its type or message.
                ErrorMarker errMarker = ErrorMarker.INSTANCE;
                this.target.sendEvent(errMarker);
                return Unit.INSTANCE;
            }
        }
    }
}
