/*
 * Lets a stored view model be told the outcome through a no-argument invoke call. Type 0 sends
 * SuccessEvent, and any other type sends FailureEvent. A null callback skips the send.
 */
package app.callback2;

import ed0.FailureEvent;
import ed0.SuccessEvent;
import app.core.coroutines.BaseViewModel;
import app.core7.b0_2;

public final class CallbackInvoker implements gp.a_2 {
    public final int type;
    public final BaseViewModel callback;

    public CallbackInvoker(final BaseViewModel callback, final int type) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0: {
                BaseViewModel target = callback;
                if (target != null) {
                    target.sendEvent(SuccessEvent.INSTANCE);
                }

                // Both branches return b0_2.a, whether or not an event was sent.
                return b0_2.a;
            }
            default: {
                BaseViewModel target = callback;
                if (target != null) {
                    target.sendEvent(FailureEvent.INSTANCE);
                }

                return b0_2.a;
            }
        }
    }

}
