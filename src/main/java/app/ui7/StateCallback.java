/*
 * Wraps a ValbeBexService as a no-argument callback for unloading actions, one action per instance
 * chosen by kind. Kinds 0, 1 and 2 send UnloadingEventA, B and C; kind 3 sends OnClickShowQR;
 * kinds 4 and 5 send UnloadingEventD and E; any other kind sends UnloadingEventF. No branch calls
 * refresh, and a null service makes invoke return Unit without sending.
 */
package app.ui7;

import kotlin.jvm.functions.Function0;
import app.core.coroutines.BaseViewModel;
import app.unloading.ValbeBexService;
import app.unloading.OnClickShowQR;
import app.unloading.UnloadingEventA;
import app.unloading.UnloadingEventB;
import app.unloading.UnloadingEventC;
import app.unloading.UnloadingEventD;
import app.unloading.UnloadingEventE;
import app.unloading.UnloadingEventF;
import kotlin.Unit;

public final class StateCallback implements Function0 {
    public final int kind;
    /**
     * The field is typed as ValbeBexService, but invoke uses it only through
     * BaseViewModel.sendEvent.
     */
    public final ValbeBexService callback;

    public StateCallback(ValbeBexService callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // OnClickShowQR sits at kind 3 between the lettered events, so kind numbers do not follow
        // the letters: UnloadingEventD is sent by kind 4, not kind 3.
        switch (kind) {
            case 0:
                BaseViewModel vm = callback;
                if (vm != null) {
                    vm.sendEvent(UnloadingEventA.INSTANCE);
                }
                return Unit.INSTANCE;
            case 1:
                BaseViewModel vm1 = callback;
                if (vm1 != null) {
                    vm1.sendEvent(UnloadingEventB.INSTANCE);
                }
                return Unit.INSTANCE;
            case 2:
                BaseViewModel vm2 = callback;
                if (vm2 != null) {
                    vm2.sendEvent(UnloadingEventC.INSTANCE);
                }
                return Unit.INSTANCE;
            case 3:
                BaseViewModel vm3 = callback;
                if (vm3 != null) {
                    vm3.sendEvent(OnClickShowQR.INSTANCE);
                }
                return Unit.INSTANCE;
            case 4:
                BaseViewModel vm4 = callback;
                if (vm4 != null) {
                    vm4.sendEvent(UnloadingEventD.INSTANCE);
                }
                return Unit.INSTANCE;
            case 5:
                BaseViewModel vm5 = callback;
                if (vm5 != null) {
                    vm5.sendEvent(UnloadingEventE.INSTANCE);
                }
                return Unit.INSTANCE;
            default:
                BaseViewModel vm6 = callback;
                if (vm6 != null) {
                    vm6.sendEvent(UnloadingEventF.INSTANCE);
                }
                return Unit.INSTANCE;
        }
    }
}
