/*
 * Adapts a PickupHandler into a no-argument callback: kind 0 sends DefectEvent, kind 1 refreshes,
 * kind 2 sends PickupEventB, and any other kind sends PickupEventA. ModelContentFunction builds
 * kinds 2 and 3 for its two buttons, and a null handler makes invoke a no-op that returns Unit.
 */
package app.ui7;

import kotlin.jvm.functions.Function0;
import app.core.coroutines.BaseViewModel;
import app.coroutine7.PickupEventA;
import app.coroutine7.PickupEventB;
import app.coroutine7.PickupHandler;
import app.tare.defect3.DefectEvent;
import kotlin.Unit;

public final class ToggleCallback2 implements Function0 {
    public final int kind;
    public final PickupHandler callback;

    public ToggleCallback2(PickupHandler callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Kind 3 has no case of its own and reaches the default, so changing the default also
        // changes what the icon button in ModelContentFunction sends.
        switch (kind) {
            case 0:
                BaseViewModel ack = callback;
                if (ack != null) {
                    ack.sendEvent(DefectEvent.INSTANCE);
                }
                return Unit.INSTANCE;
            case 1:
                BaseViewModel handlerA = callback;
                if (handlerA != null) {
                    handlerA.refresh();
                }
                return Unit.INSTANCE;
            case 2:
                BaseViewModel handlerB = callback;
                if (handlerB != null) {
                    handlerB.sendEvent(PickupEventB.INSTANCE);
                }
                return Unit.INSTANCE;
            default:
                BaseViewModel ok = callback;
                if (ok != null) {
                    ok.sendEvent(PickupEventA.INSTANCE);
                }
                return Unit.INSTANCE;
        }
    }
}
