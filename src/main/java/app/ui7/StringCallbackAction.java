package app.ui7;

import app.disputes.situations.DisputableSituationItemViewState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Passes the prileria id of the item to the callback.
 */
public final class StringCallbackAction implements Function0 {
    /**
     * Stored but not used to vary behaviour: both branches send the same prileriaId.
     */
    public final int caseIndex;
    public final Function1 callback;
    public final DisputableSituationItemViewState source;

    public StringCallbackAction(Function1 function1, DisputableSituationItemViewState disputableSituationItemViewState, int i) {
        this.caseIndex = i;
        this.callback = function1;
        this.source = disputableSituationItemViewState;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                String prileriaId = this.source.getPrileriaId();
                // The id may be null, and it goes to the callback as it is.
                this.callback.invoke(prileriaId);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.source.getPrileriaId());
                return Unit.INSTANCE;
        }
    }
}
