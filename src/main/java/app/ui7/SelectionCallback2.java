/*
 * Forwards a one-argument selection to a DisputableSituationsViewModel. Kind 0 treats the argument
 * as a tab position and sends OnTabChanged. Any other kind treats it as a situation id string and
 * sends OnSituationClick.
 */
package app.ui7;


import kotlin.jvm.functions.Function1;
import app.disputes.situations.DisputableSituationsViewModel;
import app.disputes.situations.DisputeTab;
import app.disputes.situations.OnSituationClick;
import app.disputes.situations.OnTabChanged;
import kotlin.Unit;

public final class SelectionCallback2 implements Function1 {

    public final DisputableSituationsViewModel callback;

    public SelectionCallback2(DisputableSituationsViewModel callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The unboxing happens before the null check, so a null or non-Integer argument
                // fails even without a view model. A position outside DisputeTab.getEntries()
                // fails in get.
                final int value = (Integer) obj;

                if (this.callback != null) {
                    this.callback.sendEvent(new OnTabChanged((DisputeTab) DisputeTab.getEntries().get(value)));
                }

                return Unit.INSTANCE;
            default:
                final String situationId = (String) obj;

                // With a null view model, nothing is sent, but Unit is still returned.
                if (this.callback != null) {
                    this.callback.sendEvent(new OnSituationClick(situationId));
                }

                return Unit.INSTANCE;
        }
    }

    private final int kind;
}
