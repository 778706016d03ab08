/*
 * Turns a two-argument callback of situation id and violation type into a SituationClick event for
 * the detail screen. Both variants do the same work: the first argument is taken as a Number
 * truncated to int, and the second is cast to ViolationType. Nothing is sent when the listener is
 * null.
 */
package app.ui7;

import app.core.coroutines.BaseViewModel;
import app.violation.DisputableSituationDetailScreen;
import app.violation.SituationClick;
import app.violation.ViolationType;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListenerForwarder implements Function2 {
    // Selects which of the merged callback bodies runs.
    public final int variant;
    public final DisputableSituationDetailScreen listener;

    public ListenerForwarder(DisputableSituationDetailScreen listener, int i) {
        this.variant = i;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                final int situationId = ((Number) obj).intValue();
                final ViolationType type = (ViolationType) obj2;
                final BaseViewModel baseViewModel = this.listener;
                if (baseViewModel != null) {
                    // The event is built on each call, so each click carries the id and type
                    // passed at that moment; an argument of the wrong type fails its cast before
                    // anything is sent.
                    baseViewModel.sendEvent(new SituationClick(situationId, type));
                }
                return Unit.INSTANCE;
            default:
                final int situationId2 = ((Number) obj).intValue();
                final ViolationType situationType = (ViolationType) obj2;
                final BaseViewModel baseViewModel2 = this.listener;
                if (baseViewModel2 != null) {
                    baseViewModel2.sendEvent(new SituationClick(situationId2, situationType));
                }
                return Unit.INSTANCE;
        }
    }
}
