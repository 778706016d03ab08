/*
 * Turns a ScToScLoadingReserveViewModel into a no-argument callback that dispatches fixed events
 * to it and returns Unit. classId, set at construction, picks which events are sent.
 */
package app.ui7;

import app.core.coroutines.BaseViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import reserve.ReserveEventA;
import reserve.ReserveEventB;
import reserve.ReserveEventC;
import app.reserve.coroutine.ScToScLoadingReserveViewModel;
import swipe.SwipeLeftEvent;
import swipe.SwipeRightEvent;

public final class CallbackDispatchAction implements Function0 {

    /**
     * May be null. Every branch of invoke checks it first, so a null listener makes the callback
     * do nothing.
     */
    public final ScToScLoadingReserveViewModel listener;
    /**
     * 0 sends SwipeLeftEvent, 1 sends SwipeRightEvent then SwipeLeftEvent, 2 sends ReserveEventB
     * and 3 sends ReserveEventC. Any other value, including a negative one, falls to the default
     * and sends ReserveEventA.
     */
    public final int classId;

    public CallbackDispatchAction(ScToScLoadingReserveViewModel scToScLoadingReserveViewModel, int i) {
        this.classId = i;
        this.listener = scToScLoadingReserveViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                BaseViewModel baseViewModel = this.listener;
                if (baseViewModel != null) {
                    baseViewModel.dispatch(SwipeLeftEvent.INSTANCE);
                }
                return Unit.INSTANCE;
            case 1:
                BaseViewModel baseViewModel2 = this.listener;
                if (baseViewModel2 != null) {
                    baseViewModel2.dispatch(SwipeRightEvent.INSTANCE);
                }
                // This second dispatch runs after the first, so the view model always receives the
                // right swipe before the left one.
                if (baseViewModel2 != null) {
                    baseViewModel2.dispatch(SwipeLeftEvent.INSTANCE);
                }
                return Unit.INSTANCE;
            case 2:
                BaseViewModel baseViewModel3 = this.listener;
                if (baseViewModel3 != null) {
                    baseViewModel3.dispatch(ReserveEventB.INSTANCE);
                }
                return Unit.INSTANCE;
            case 3:
                BaseViewModel baseViewModel4 = this.listener;
                if (baseViewModel4 != null) {
                    baseViewModel4.dispatch(ReserveEventC.INSTANCE);
                }
                return Unit.INSTANCE;
            default:
                BaseViewModel baseViewModel5 = this.listener;
                if (baseViewModel5 != null) {
                    baseViewModel5.dispatch(ReserveEventA.INSTANCE);
                }
                return Unit.INSTANCE;
        }
    }
}
