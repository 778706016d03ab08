/*
 * Callback for the selection screen of its view model. Kind 0 sends a selected event, kind 1 a
 * cancel event and kind 2 calls refresh, while any other kind sends a confirm event. The view
 * model may be null, in which case every kind does nothing and returns Unit.
 */
package app.ui7;

import app.core.coroutines.BaseViewModel;
import app.zentador.selection.ZentaDorCancelEvent;
import app.zentador.selection.ZentaDorConfirmEvent;
import app.zentador.selection.ZentaDorSelectedEvent;
import app.zentador.selection.ZentaDorSelectionViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class EventCallback4 implements Function0 {

    /**
     * Chosen once in the constructor; negative values and values above 2 all reach the confirm
     * branch.
     */
    public final int kind;

    public final ZentaDorSelectionViewModel listener;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                BaseViewModel listener0 = listener;
                if (listener0 != null) {
                    listener0.sendEvent(ZentaDorSelectedEvent.INSTANCE);
                }
                return Unit.INSTANCE;
            } case 1: {
                BaseViewModel listener1 = listener;
                if (listener1 != null) {
                    listener1.sendEvent(ZentaDorCancelEvent.INSTANCE);
                }
                return Unit.INSTANCE;
            } case 2: {
                BaseViewModel listener2 = listener;
                if (listener2 != null) {
                    listener2.refresh();
                }
                return Unit.INSTANCE;
            } default: {
                BaseViewModel listener3 = listener;
                if (listener3 != null) {
                    listener3.sendEvent(ZentaDorConfirmEvent.INSTANCE);
                }
                return Unit.INSTANCE;
            }
        }
    }

    public EventCallback4(ZentaDorSelectionViewModel listener1, int i) {
        this.kind = i;
        this.listener = listener1;
    }
}
