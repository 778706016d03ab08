/*
 * A no-argument callback that, by tag, sends one of several fixed events to a
 * DefectPhotosViewModel or closes it. Every branch does nothing when no view model was captured.
 */
package app.ui7;

import kotlin.jvm.functions.Function0;
import app.core.coroutines.BaseViewModel;
import app.payment2.AddPhotoEvent;
import app.payment2.CancelEvent;
import app.payment2.ConfirmEvent;
import app.payment2.DefectPhotosViewModel;
import app.payment2.RemovePhotoEvent;
import app.tare.defect3.BackEvent;
import kotlin.Unit;

public final class SignalInvoker implements Function0 {

    /**
     * 0 to 4 each pick their own action; any other value sends CancelEvent.
     */
    public final int tag;
    public final DefectPhotosViewModel listener;

    /**
     * The parameter order is handler then tag, the reverse of how the tag is stored first.
     */
    public SignalInvoker(DefectPhotosViewModel handler, int i) {
        tag = i;
        listener = handler;
    }

    @Override
    public final Object invoke() {
        // The listener is used through BaseViewModel, which provides both sendEvent and close.
        BaseViewModel vm;
        switch (tag) {
            case 0:
                vm = listener;
                if (vm != null) {
                    vm.sendEvent(BackEvent.INSTANCE);
                }
                break;
            case 1:
                vm = listener;
                if (vm != null) {
                    vm.sendEvent(AddPhotoEvent.INSTANCE);
                }
                break;
            case 2:
                vm = listener;
                if (vm != null) {
                    vm.sendEvent(RemovePhotoEvent.INSTANCE);
                }
                break;
            case 3:
                vm = listener;
                if (vm != null) {
                    vm.sendEvent(ConfirmEvent.INSTANCE);
                }
                break;
            // The only branch that calls close() instead of sending an event.
            case 4:
                vm = listener;
                if (vm != null) {
                    vm.close();
                }
                break;
            default:
                vm = listener;
                if (vm != null) {
                    vm.sendEvent(CancelEvent.INSTANCE);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
