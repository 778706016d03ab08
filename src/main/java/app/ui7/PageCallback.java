/*
 * Wraps a SupplierScreenViewModel as a no-argument callback whose fixed kind selects one action.
 * Kind 0 refreshes; kinds 1 to 4 send SupplierEventC, A, E and B; any other kind sends
 * SupplierEventC again. Every branch checks the view model for null, so a null view model makes
 * invoke return Unit without acting.
 */
package app.ui7;

import kotlin.jvm.functions.Function0;
import app.core.coroutines.BaseViewModel;
import app.offer.model.SupplierEventA;
import app.offer.model.SupplierEventB;
import app.offer.model.SupplierEventC;
import app.offer.model.SupplierEventE;
import app.offer.model.SupplierScreenViewModel;
import kotlin.Unit;

public final class PageCallback implements Function0 {
    public final int kind;
    public final SupplierScreenViewModel callback;

    public PageCallback(SupplierScreenViewModel callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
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
                    vm1.sendEvent(SupplierEventC.INSTANCE);
                }
                return Unit.INSTANCE;
            case 2:
                BaseViewModel vm2 = callback;
                if (vm2 != null) {
                    vm2.sendEvent(SupplierEventA.INSTANCE);
                }
                return Unit.INSTANCE;
            case 3:
                BaseViewModel vm3 = callback;
                if (vm3 != null) {
                    vm3.sendEvent(SupplierEventE.INSTANCE);
                }
                return Unit.INSTANCE;
            case 4:
                BaseViewModel vm4 = callback;
                if (vm4 != null) {
                    vm4.sendEvent(SupplierEventB.INSTANCE);
                }
                return Unit.INSTANCE;
            // The default repeats kind 1, so kinds 1, 5 and 9 all send SupplierEventC; changing
            // only one of these branches makes them diverge.
            default:
                BaseViewModel vm5 = callback;
                if (vm5 != null) {
                    vm5.sendEvent(SupplierEventC.INSTANCE);
                }
                return Unit.INSTANCE;
        }
    }
}
