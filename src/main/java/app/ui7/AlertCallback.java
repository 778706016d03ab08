/*
 * Click callback for the offer screen. Kind 0 sends an accept event to the offer view model, kind
 * 1 sends a decline event, and any other kind asks it to refresh. A null view model turns every
 * kind into a no-op that still returns Unit.
 */
package app.ui7;

import app.core.coroutines.BaseViewModel;
import app.offer2.OfferAcceptEvent;
import app.offer2.OfferDeclineEvent;
import app.offer2.OfferViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class AlertCallback implements Function0 {

    /**
     * Fixed at construction; every value other than 0 and 1 means refresh.
     */
    public final int kind;

    public final OfferViewModel listener;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                BaseViewModel listener0 = listener;
                if (listener0 != null) {
                    listener0.sendEvent(OfferAcceptEvent.INSTANCE);
                }
                return Unit.INSTANCE;
            } case 1: {
                BaseViewModel listener1 = listener;
                if (listener1 != null) {
                    listener1.sendEvent(OfferDeclineEvent.INSTANCE);
                }
                return Unit.INSTANCE;
            } default: {
                BaseViewModel listener2 = listener;
                if (listener2 != null) {
                    listener2.refresh();
                }
                return Unit.INSTANCE;
            }
        }
    }

    public AlertCallback(OfferViewModel listener, int i) {
        this.kind = i;
        this.listener = listener;
    }
}
