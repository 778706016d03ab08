/*
 * Wraps a PersonalInfoStore as a zero-argument callback with five possible actions, fixed by the
 * int given at construction. Each invocation reads the store field, skips the work when it is
 * null, and returns Unit, so one instance can be fired any number of times.
 */
package app.ui7;



import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.core.coroutines.BaseViewModel;
import app.delivery.model.FirstActionClicked;
import app.delivery.model.FourthActionClicked;
import app.delivery.model.PersonalInfoStore;
import app.delivery.model.SecondActionClicked;
import app.delivery.model.ThirdActionClicked;

/**
 * Refreshes the store or sends it one of its events, selected by the
 * {@code kind} discriminator.
 */
public final class NavigationCallback2 implements Function0 {

    public final int kind;
    public final PersonalInfoStore callbacks;

    public NavigationCallback2(PersonalInfoStore callbacks, int kind) {
        this.kind = kind;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke() {
        // Kind 0 refreshes. Kinds 1 to 3 send FirstActionClicked, SecondActionClicked and
        // ThirdActionClicked. Any other value, including negatives and values above 4, sends
        // FourthActionClicked.
        switch (kind) {
            case 0:
                BaseViewModel callback = callbacks;
                // Each branch copies the field into a local before the null check. The events are
                // the static INSTANCE objects, so repeated clicks send the same object.
                if (callback != null) {
                    callback.refresh();
                }
                return Unit.INSTANCE;
            case 1:
                BaseViewModel handler = callbacks;
                if (handler != null) {
                    handler.sendEvent(FirstActionClicked.INSTANCE);
                }
                return Unit.INSTANCE;
            case 2:
                BaseViewModel eventSink = callbacks;
                if (eventSink != null) {
                    eventSink.sendEvent(SecondActionClicked.INSTANCE);
                }
                return Unit.INSTANCE;
            case 3:
                BaseViewModel dispatcher = callbacks;
                if (dispatcher != null) {
                    dispatcher.sendEvent(ThirdActionClicked.INSTANCE);
                }
                return Unit.INSTANCE;
            default:
                BaseViewModel viewModel = callbacks;
                if (viewModel != null) {
                    viewModel.sendEvent(FourthActionClicked.INSTANCE);
                }
                return Unit.INSTANCE;
        }
    }
}
