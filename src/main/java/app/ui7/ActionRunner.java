/*
 * Wraps a notification target as a no-argument callback that asks the target to refresh and
 * returns Unit. The variant is stored, but every value leads to the same refresh call.
 */
package app.ui7;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import notification.NotificationTarget;

public final class ActionRunner implements Function0 {

    // Selects which action this instance runs.
    public final int variant;
    public final NotificationTarget target;

    /**
     * A null target is allowed; invoking then does nothing beyond returning Unit.
     */
    public ActionRunner(NotificationTarget notificationTarget, int i) {
        this.variant = i;
        this.target = notificationTarget;
    }

    @Override // Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        NotificationTarget notificationTarget = this.target;
        switch (this.variant) {
            case 0:
                if (notificationTarget != null) {
                    notificationTarget.refresh();
                }
                return unit;
            default:
                if (notificationTarget != null) {
                    notificationTarget.refresh();
                }
                return unit;
        }
    }
}
