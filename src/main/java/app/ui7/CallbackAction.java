package app.ui7;

import app.core.coroutines.BaseViewModel;
import ixmelio.IxmeLioEvent;
import ixmelio.IxmeLioViewModel;

/**
 * Action that refreshes the viewmodel or sends it an event, selected by the
 * {@code kind} discriminator.
 */
public final class CallbackAction implements gp.a_2 {
    public final int kind;
    public final IxmeLioViewModel callback;

    public CallbackAction(IxmeLioViewModel callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 both refresh. Any value above 1 sends the single IxmeLioEvent instance.
        switch (kind) {
            case 0:
                BaseViewModel refreshTarget = callback;
                // A null viewmodel makes every kind a no-op.
                if (refreshTarget != null) {
                    refreshTarget.refresh();
                }
                return ro.b0_2.a;
            case 1:
                BaseViewModel target = callback;
                if (target != null) {
                    target.refresh();
                }
                return ro.b0_2.a;
            default:
                BaseViewModel handler = callback;
                if (handler != null) {
                    handler.sendEvent(IxmeLioEvent.INSTANCE);
                }
                return ro.b0_2.a;
        }
    }
}
