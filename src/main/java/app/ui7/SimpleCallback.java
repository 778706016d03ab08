/*
 * Callback for the documents screen of its view model. Kind 0 refreshes it, and any other kind
 * sends a documents close event. If the view model is null, invoke does nothing and returns Unit.
 */
package app.ui7;

import app.core.coroutines.BaseViewModel;
import app.ralvovio.DocumentsCloseEvent;
import app.ralvovio.RalvoVioViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class SimpleCallback implements Function0 {

    /**
     * Only 0 has its own branch; every other value means close.
     */
    public final int kind;

    public final RalvoVioViewModel listener;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                BaseViewModel listener0 = listener;
                if (listener0 != null) {
                    listener0.refresh();
                }
                return Unit.INSTANCE;
            } default: {
                BaseViewModel listener1 = listener;
                if (listener1 != null) {
                    listener1.sendEvent(DocumentsCloseEvent.INSTANCE);
                }
                return Unit.INSTANCE;
            }
        }
    }

    public SimpleCallback(RalvoVioViewModel listener1, int i) {
        this.kind = i;
        this.listener = listener1;
    }
}
