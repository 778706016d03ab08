package app.ui7;



import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.core.coroutines.BaseViewModel;
import ixmelio.IxmeLioEvent;
import ixmelio.IxmeLioViewModel;

/**
 * Action that refreshes the viewmodel or sends it an event, selected by the
 * {@code kind} discriminator.
 */
public final class CallbackAction implements Function0 {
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
                return Unit.INSTANCE;
            case 1:
                BaseViewModel target = callback;
                if (target != null) {
                    target.refresh();
                }
                return Unit.INSTANCE;
            default:
                BaseViewModel handler = callback;
                if (handler != null) {
                    handler.sendEvent(IxmeLioEvent.INSTANCE);
                }
                return Unit.INSTANCE;
        }
    }
}
