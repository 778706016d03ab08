/*
 * Zero-argument callback that turns one UI action on the partnership detail screen into a call on
 * its view model, with the action picked by kind at construction. Kinds 0 and 2 to 6 send the
 * open, close, save, delete, item and back events. Kind 1 calls refresh directly, and any other
 * value sends a refresh event instead. Each instance holds only its kind and the model reference,
 * so it can be kept and invoked any number of times.
 */
package app.ui7;

import app.core.coroutines.BaseViewModel;
import app.partnership.detail.PartnerBackEvent;
import app.partnership.detail.PartnerCloseEvent;
import app.partnership.detail.PartnerDeleteEvent;
import app.partnership.detail.PartnerItemEvent;
import app.partnership.detail.PartnerOpenEvent;
import app.partnership.detail.PartnerRefreshEvent;
import app.partnership.detail.PartnerSaveEvent;
import app.partnership.detail.PartnershipDetailViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class CallbackDispatcher implements Function0 {

    /**
     * Kind 1 and the default branch differ: one calls refresh on the model, the other posts
     * PartnerRefreshEvent for the model to handle.
     */
    public final int kind;

    public final PartnershipDetailViewModel listener;

    /**
     * Each branch copies the model into a local and checks it for null, so a callback built
     * without a model does nothing and still returns Unit.
     */
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                BaseViewModel listener0 = listener;
                if (listener0 != null) {
                    listener0.sendEvent(PartnerOpenEvent.INSTANCE);
                }
                return Unit.INSTANCE;
            } case 1: {
                BaseViewModel listener1 = listener;
                if (listener1 != null) {
                    listener1.refresh();
                }
                return Unit.INSTANCE;
            } case 2: {
                BaseViewModel listener2 = listener;
                if (listener2 != null) {
                    listener2.sendEvent(PartnerCloseEvent.INSTANCE);
                }
                return Unit.INSTANCE;
            } case 3: {
                BaseViewModel listener3 = listener;
                if (listener3 != null) {
                    listener3.sendEvent(PartnerSaveEvent.INSTANCE);
                }
                return Unit.INSTANCE;
            } case 4: {
                BaseViewModel listener4 = listener;
                if (listener4 != null) {
                    listener4.sendEvent(PartnerDeleteEvent.INSTANCE);
                }
                return Unit.INSTANCE;
            } case 5: {
                BaseViewModel listener5 = listener;
                if (listener5 != null) {
                    listener5.sendEvent(PartnerItemEvent.INSTANCE);
                }
                return Unit.INSTANCE;
            } case 6: {
                BaseViewModel listener6 = listener;
                if (listener6 != null) {
                    listener6.sendEvent(PartnerBackEvent.INSTANCE);
                }
                return Unit.INSTANCE;
            } default: {
                BaseViewModel listener7 = listener;
                if (listener7 != null) {
                    listener7.sendEvent(PartnerRefreshEvent.INSTANCE);
                }
                return Unit.INSTANCE;
            }
        }
    }

    public CallbackDispatcher(PartnershipDetailViewModel listener2, int i) {
        this.kind = i;
        this.listener = listener2;
    }
}
