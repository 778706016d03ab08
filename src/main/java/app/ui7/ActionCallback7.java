/*
 * Adapts a JobOffersViewModel into a no-argument callback, and the kind fixed at construction
 * picks the one action that invoke performs each time it runs. Kind 0 calls refresh, kinds 1 to 3
 * send JobOfferEventC, D and B, and any other kind sends JobOfferEventA. When the view model is
 * null, invoke does nothing and still returns Unit.
 */
package app.ui7;

import kotlin.jvm.functions.Function0;
import app.core.coroutines.BaseViewModel;
import app.joboffers.JobOffersViewModel;
import app.joboffers.JobOfferEventA;
import app.joboffers.JobOfferEventB;
import app.joboffers.JobOfferEventC;
import app.joboffers.JobOfferEventD;
import kotlin.Unit;

public final class ActionCallback7 implements Function0 {
    public final int kind;
    public final JobOffersViewModel callback;

    public ActionCallback7(JobOffersViewModel callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Kinds outside 0 to 3, negative ones included, fall to the default branch, so kind 7 and
        // kind -1 both send JobOfferEventA.
        switch (kind) {
            case 0:
                BaseViewModel filter = callback;
                if (filter != null) {
                    filter.refresh();
                }
                return Unit.INSTANCE;
            case 1:
                BaseViewModel token = callback;
                if (token != null) {
                    token.sendEvent(JobOfferEventC.INSTANCE);
                }
                return Unit.INSTANCE;
            case 2:
                BaseViewModel item = callback;
                if (item != null) {
                    item.sendEvent(JobOfferEventD.INSTANCE);
                }
                return Unit.INSTANCE;
            case 3:
                BaseViewModel end = callback;
                if (end != null) {
                    end.sendEvent(JobOfferEventB.INSTANCE);
                }
                return Unit.INSTANCE;
            default:
                BaseViewModel next = callback;
                if (next != null) {
                    next.sendEvent(JobOfferEventA.INSTANCE);
                }
                return Unit.INSTANCE;
        }
    }
}
