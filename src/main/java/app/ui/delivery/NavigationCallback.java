/*
 * Wraps a DeliveryRescheduleViewModel as a no-argument callback. kind 0 refreshes the view model
 * and any other kind sends CourierRequest.
 */
package app.ui.delivery;

import app.core.coroutines.BaseViewModel;
import app.coroutines2.CourierRequest;
import app.coroutines2.DeliveryRescheduleViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * callback may be null, and each branch checks for that before acting.
 */
public final class NavigationCallback implements Function0 { public final int kind; public final DeliveryRescheduleViewModel callback;
public NavigationCallback(DeliveryRescheduleViewModel deliveryRescheduleViewModel, int i) { super(); this.kind = i; this.callback = deliveryRescheduleViewModel; }
    /**
     * Only 0 is a distinct case; any other value, such as 1 or -1, sends CourierRequest. The
     * result is always Unit.INSTANCE.
     */
    @Override
    public final Object invoke() { switch (kind) { case 0: BaseViewModel deliveryRescheduleViewModel = this.callback; if (deliveryRescheduleViewModel != null) { deliveryRescheduleViewModel.refresh(); } break; default: BaseViewModel deliveryRescheduleViewModel2 = this.callback; if (deliveryRescheduleViewModel2 != null) { deliveryRescheduleViewModel2.sendEvent(CourierRequest.INSTANCE); } break; } return Unit.INSTANCE; }
}
