/*
 * Turns one of five CreateTicketViewModel actions into a no-argument callback. The selector fixed
 * at construction picks which action invoke runs against the stored view model.
 */
package app.ui7;

import app.helpdesk.BackClick;
import app.helpdesk.CreateTicketViewModel;
import app.helpdesk.PickCategoryClick;
import app.helpdesk.PickImage;
import app.helpdesk.SendClicked;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionCallback2 implements Function0 {
    /**
     * Fixed per instance: 0 refreshes; 1 to 3 send the image, send and category events; 4 and any
     * other value send a back click.
     */
    public final int selector;

    /**
     * May be null, in which case every selector does nothing and invoke still returns Unit.
     */
    public final CreateTicketViewModel callback;

    public ActionCallback2(CreateTicketViewModel callback, int selector) {
        this.selector = selector;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Each branch copies the field into a local before the null test, so the check and the
        // call act on one reference.
        switch (this.selector) {

            case 0: {
                CreateTicketViewModel m = this.callback;
                if (m != null) {
                    m.refresh();
                }
                return Unit.INSTANCE;
            }

            case 1: {
                CreateTicketViewModel m = this.callback;
                if (m != null) {
                    m.sendEvent(PickImage.INSTANCE);
                }
                return Unit.INSTANCE;
            }

            case 2: {
                CreateTicketViewModel m = this.callback;
                if (m != null) {
                    m.sendEvent(SendClicked.INSTANCE);
                }
                return Unit.INSTANCE;
            }

            case 3: {
                CreateTicketViewModel m = this.callback;
                if (m != null) {
                    m.sendEvent(PickCategoryClick.INSTANCE);
                }
                return Unit.INSTANCE;
            }

            case 4:
            default: {
                CreateTicketViewModel m = this.callback;
                if (m != null) {
                    m.sendEvent(BackClick.INSTANCE);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
