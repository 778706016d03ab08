/*
 * Click callback for the feedback screen that maps a kind fixed at construction to one action on
 * the feedback view model. Kind 0 refreshes it, kinds 1 and 2 send the pick file and pick image
 * events, kinds 3 and 5 both send a clear file event, kind 4 submits and kind 6 retries. Any other
 * kind sends a close event. Each branch checks the model for null first, so a callback without a
 * model does nothing and still returns Unit.
 */
package app.ui7;

import app.core.coroutines.BaseViewModel;
import app.feedback.CloseEvent;
import app.feedback.ClearFileEvent;
import app.feedback.FeedbackViewModel;
import app.feedback.PickFileEvent;
import app.feedback.PickImageEvent;
import app.feedback.RetryEvent;
import app.feedback.SubmitEvent;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class StatusCallback2 implements Function0 {

    /**
     * Kinds 3 and 5 lead to the same event in separate branches, so changing one branch leaves the
     * other unchanged.
     */
    public final int kind;

    public final FeedbackViewModel listener;

    /**
     * Every path returns Unit; the outcome is visible only through the event sent or the refresh
     * call on the model.
     */
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                BaseViewModel listener0 = listener;
                if (listener0 != null) {
                    listener0.refresh();
                }
                return Unit.INSTANCE;
            } case 1: {
                BaseViewModel listener1 = listener;
                if (listener1 != null) {
                    listener1.sendEvent(PickFileEvent.INSTANCE);
                }
                return Unit.INSTANCE;
            } case 2: {
                BaseViewModel listener2 = listener;
                if (listener2 != null) {
                    listener2.sendEvent(PickImageEvent.INSTANCE);
                }
                return Unit.INSTANCE;
            } case 3: {
                BaseViewModel listener3 = listener;
                if (listener3 != null) {
                    listener3.sendEvent(ClearFileEvent.INSTANCE);
                }
                return Unit.INSTANCE;
            } case 4: {
                BaseViewModel listener4 = listener;
                if (listener4 != null) {
                    listener4.sendEvent(SubmitEvent.INSTANCE);
                }
                return Unit.INSTANCE;
            } case 5: {
                BaseViewModel listener5 = listener;
                if (listener5 != null) {
                    listener5.sendEvent(ClearFileEvent.INSTANCE);
                }
                return Unit.INSTANCE;
            } case 6: {
                BaseViewModel listener6 = listener;
                if (listener6 != null) {
                    listener6.sendEvent(RetryEvent.INSTANCE);
                }
                return Unit.INSTANCE;
            } default: {
                BaseViewModel listener7 = listener;
                if (listener7 != null) {
                    listener7.sendEvent(CloseEvent.INSTANCE);
                }
                return Unit.INSTANCE;
            }
        }
    }

    public StatusCallback2(FeedbackViewModel listener2, int i) {
        this.kind = i;
        this.listener = listener2;
    }
}
