/*
 * Click handler that sends the view model a ClickCopyMessage built from the FirstCreatedEvent's
 * message. Both config branches do exactly this, so the sent event is the same for every config.
 */
package app.ui7;


import kotlin.jvm.functions.Function0;
import app.chat.ClickCopyMessage;
import app.chat.FirstCreatedEvent;
import app.core.coroutines.BaseViewModel;
import kotlin.Unit;

public final class OpenLinkCallback implements Function0 {
    public final int config;
    public final BaseViewModel listener;
    /**
     * Read only when listener is non-null. A null link therefore has no effect while the listener
     * is null, but with a listener present the getMessage call on it throws NullPointerException.
     */
    public final FirstCreatedEvent link;

    public OpenLinkCallback(BaseViewModel listener, FirstCreatedEvent link, int config) {
        this.config = config;
        this.listener = listener;
        this.link = link;
    }

    @Override
    public final Object invoke() {
        switch ( this.config) {
            case 0:
                if (this.listener != null) {
                    this.listener.sendEvent(new ClickCopyMessage(this.link.getMessage()));
                }
                return Unit.INSTANCE;
            default:
                if (this.listener != null) {
                    this.listener.sendEvent(new ClickCopyMessage(this.link.getMessage()));
                }
                return Unit.INSTANCE;
        }
    }
}
