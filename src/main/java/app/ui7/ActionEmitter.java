/*
 * Turns a fixed case index into a zero-argument callback that pushes one or two events to a
 * PupLoadingScreenViewModel. The index is set once in the constructor and chosen again by the
 * switch on every invoke, so one class can serve several buttons or gestures. A null view model
 * makes every branch send nothing, and each call returns Unit.INSTANCE, the value a Kotlin () ->
 * Unit callback expects.
 */
package app.ui7;

import app.booking.state.PupEventA;
import app.booking.state.PupEventB;
import app.booking.state.PupEventD;
import app.booking.state.PupEventF;
import app.booking.state.PupEventG;
import app.booking.state.PupLoadingScreenViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import swipe.SwipeLeftEvent;
import swipe.SwipeRightEvent;

public final class ActionEmitter implements Function0 {
    /**
     * Selects the branch in invoke: values 0 to 5 have their own case, and any other value, such
     * as 6 or -1, takes the default branch.
     */
    public final int caseIndex;

    /**
     * Receives every event sent by invoke; it may be null, and then invoke only returns Unit.
     */
    public final PupLoadingScreenViewModel callback;

    public ActionEmitter(final PupLoadingScreenViewModel callback2, final int n) {
        this.caseIndex = n;
        this.callback = callback2;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            default: {
                // The default branch sends two events to the same view model in a row, first
                // SwipeRightEvent and then SwipeLeftEvent, each behind its own null check.
                final PupLoadingScreenViewModel callback = this.callback;
                if (callback != null) {
                    callback.sendEvent(SwipeRightEvent.INSTANCE);
                }
                if (callback != null) {
                    callback.sendEvent(SwipeLeftEvent.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            // Case 5 sends only SwipeLeftEvent, the second of the two events the default branch
            // sends.
            case 5: {
                final PupLoadingScreenViewModel callback2 = this.callback;
                if (callback2 != null) {
                    callback2.sendEvent(SwipeLeftEvent.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                final PupLoadingScreenViewModel callback3 = this.callback;
                if (callback3 != null) {
                    callback3.sendEvent(PupEventA.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                final PupLoadingScreenViewModel callback4 = this.callback;
                if (callback4 != null) {
                    callback4.sendEvent(PupEventF.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final PupLoadingScreenViewModel callback5 = this.callback;
                if (callback5 != null) {
                    callback5.sendEvent(PupEventG.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final PupLoadingScreenViewModel callback6 = this.callback;
                if (callback6 != null) {
                    callback6.sendEvent(PupEventB.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 0: {
                final PupLoadingScreenViewModel callback7 = this.callback;
                if (callback7 != null) {
                    callback7.sendEvent(PupEventD.INSTANCE);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
