/*
 * Click handler for the notification center that sends one singleton event, picked by config, to
 * its screen state object. Nothing is sent when that object is null, and every branch returns
 * Unit.
 */
package app.ui7;


import kotlin.jvm.functions.Function0;
import app.notificationcenter.NotificationCenterEventA;
import app.notificationcenter.NotificationCenterEventB;
import app.notificationcenter.NotificationCenterEventC;
import app.notificationcenter.NotificationCenterEventD;
import app.notificationcenter.NotificationCenterEventE;
import app.notificationcenter.NotificationCenterScreenState;
import kotlin.Unit;

public final class SelectionCallback implements Function0 {
    public final int config;
    public final NotificationCenterScreenState listener;

    public SelectionCallback(NotificationCenterScreenState notificationCenterViewModel, int config) {
        this.config = config;
        this.listener = notificationCenterViewModel;
    }

    @Override
    public final Object invoke() {
        // The mapping does not follow the letters: 0 sends A, 1 sends C, 2 sends B, 3 sends E, and
        // every other value, such as 4 or -1, sends D. A new config number therefore sends D until
        // it gets its own branch.
        switch (this.config) {
            case 0:
                if (this.listener != null) {
                    this.listener.sendEvent(NotificationCenterEventA.INSTANCE);
                }
                return Unit.INSTANCE;
            case 1:
                if (this.listener != null) {
                    this.listener.sendEvent(NotificationCenterEventC.INSTANCE);
                }
                return Unit.INSTANCE;
            case 2:
                if (this.listener != null) {
                    this.listener.sendEvent(NotificationCenterEventB.INSTANCE);
                }
                return Unit.INSTANCE;

            case 3:
                if (this.listener != null) {
                    this.listener.sendEvent(NotificationCenterEventE.INSTANCE);
                }
                return Unit.INSTANCE;

            default:
                if (this.listener != null) {
                    this.listener.sendEvent(NotificationCenterEventD.INSTANCE);
                }
                return Unit.INSTANCE;

        }
    }
}
