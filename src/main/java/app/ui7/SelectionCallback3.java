/*
 * Adapts a ReserveViewModel into a no-argument callback that sends one reserve event per instance.
 * Kinds 0 to 3 send ReserveEventA to ReserveEventD in order, and every other kind sends
 * ReserveEventE. No branch calls refresh, and a null view model makes invoke return Unit without
 * sending.
 */
package app.ui7;

import kotlin.jvm.functions.Function0;
import app.core.coroutines.BaseViewModel;
import app.reserve.ReserveEventA;
import app.reserve.ReserveEventB;
import app.reserve.ReserveEventC;
import app.reserve.ReserveEventD;
import app.reserve.ReserveEventE;
import app.reserve.ReserveViewModel;
import kotlin.Unit;

public final class SelectionCallback3 implements Function0 {
    public final int kind;
    public final ReserveViewModel callback;

    public SelectionCallback3(ReserveViewModel callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Each kind maps to exactly one event: kind 2 sends ReserveEventC, and kinds 4 and 10 send
        // ReserveEventE. Reordering the cases changes which event existing callers trigger.
        switch (kind) {
            case 0:
                BaseViewModel vm = callback;
                if (vm != null) {
                    vm.sendEvent(ReserveEventA.INSTANCE);
                }
                return Unit.INSTANCE;
            case 1:
                BaseViewModel vm1 = callback;
                if (vm1 != null) {
                    vm1.sendEvent(ReserveEventB.INSTANCE);
                }
                return Unit.INSTANCE;
            case 2:
                BaseViewModel vm2 = callback;
                if (vm2 != null) {
                    vm2.sendEvent(ReserveEventC.INSTANCE);
                }
                return Unit.INSTANCE;
            case 3:
                BaseViewModel vm3 = callback;
                if (vm3 != null) {
                    vm3.sendEvent(ReserveEventD.INSTANCE);
                }
                return Unit.INSTANCE;
            default:
                BaseViewModel vm4 = callback;
                if (vm4 != null) {
                    vm4.sendEvent(ReserveEventE.INSTANCE);
                }
                return Unit.INSTANCE;
        }
    }
}
