/*
 * Turns a SellerTaskAcceptFromMapViewModel into a no-argument callback, with one action per
 * instance. Kind 0 refreshes the view model; kinds 1, 2 and 3 send MapActionS, MapActionR and
 * GoToUserLocation; every other kind sends CoroutinesActionD. Each branch checks the view model
 * for null first, so a callback built with null does nothing and still returns Unit.
 */
package app.ui7;

import kotlin.jvm.functions.Function0;
import app.core.coroutines.BaseViewModel;
import app.coroutines7.CoroutinesActionD;
import app.map.model.GoToUserLocation;
import app.map.model.MapActionR;
import app.map.model.MapActionS;
import app.seller.taskaccept.SellerTaskAcceptFromMapViewModel;
import kotlin.Unit;

public final class ChoiceCallback implements Function0 {
    public final int kind;
    public final SellerTaskAcceptFromMapViewModel callback;

    public ChoiceCallback(SellerTaskAcceptFromMapViewModel callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // kind is final and set once, so an instance always takes the same branch. A second action
        // on the same screen needs its own instance with a different kind.
        switch (kind) {
            case 0:
                BaseViewModel vm = callback;
                if (vm != null) {
                    vm.refresh();
                }
                return Unit.INSTANCE;
            case 1:
                BaseViewModel vm1 = callback;
                if (vm1 != null) {
                    vm1.sendEvent(MapActionS.INSTANCE);
                }
                return Unit.INSTANCE;
            case 2:
                BaseViewModel vm2 = callback;
                if (vm2 != null) {
                    vm2.sendEvent(MapActionR.INSTANCE);
                }
                return Unit.INSTANCE;
            case 3:
                BaseViewModel vm3 = callback;
                if (vm3 != null) {
                    vm3.sendEvent(GoToUserLocation.INSTANCE);
                }
                return Unit.INSTANCE;
            default:
                BaseViewModel vm4 = callback;
                if (vm4 != null) {
                    vm4.sendEvent(CoroutinesActionD.INSTANCE);
                }
                return Unit.INSTANCE;
        }
    }
}
