/*
 * Wraps a ScanLoadingViewModel as a no-argument callback whose kind, fixed at construction, picks
 * the action that reaches the view model. ComposableSection builds one with kind 3 for its scan
 * button.
 */
package app.ui.delivery;

import app.core.coroutines.BaseViewModel;
import app.shipment.actions.BackEvent;
import app.shipment.actions.CancelEvent;
import app.shipment.actions.CloseEvent;
import app.shipment.actions.ConfirmEvent;
import app.shipment.actions.FinishEvent;
import app.shipment.actions.ResetEvent;
import app.shipment.actions.ScanLoadingViewModel;
import app.shipment.actions.SkipEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * target may be null; every branch checks for that first, so a null target turns any kind into a
 * no-op.
 */
public final class CallbackInvoker3 implements Function0 { public final int kind; public final ScanLoadingViewModel target;
public CallbackInvoker3(ScanLoadingViewModel scanLoadingViewModel, int i) { super(); this.kind = i; this.target = scanLoadingViewModel; }
    /**
     * kind 0 sends ResetEvent, 1 CancelEvent, 2 ConfirmEvent, 3 SkipEvent, 5 FinishEvent and 6
     * BackEvent. Kind 4 calls refresh() instead of sending an event. Any other value sends
     * CloseEvent. The result is always Unit.INSTANCE.
     */
    @Override
    public final Object invoke() { switch (kind) { case 0: BaseViewModel target = this.target; if (target != null) { target.sendEvent(ResetEvent.INSTANCE); } break; case 1: BaseViewModel target2 = this.target; if (target2 != null) { target2.sendEvent(CancelEvent.INSTANCE); } break; case 2: BaseViewModel target3 = this.target; if (target3 != null) { target3.sendEvent(ConfirmEvent.INSTANCE); } break; case 3: BaseViewModel target4 = this.target; if (target4 != null) { target4.sendEvent(SkipEvent.INSTANCE); } break; case 4: BaseViewModel target5 = this.target; if (target5 != null) { target5.refresh(); } break; case 5: BaseViewModel target6 = this.target; if (target6 != null) { target6.sendEvent(FinishEvent.INSTANCE); } break; case 6: BaseViewModel target7 = this.target; if (target7 != null) { target7.sendEvent(BackEvent.INSTANCE); } break; default: BaseViewModel target8 = this.target; if (target8 != null) { target8.sendEvent(CloseEvent.INSTANCE); } break; } return Unit.INSTANCE; }
}
