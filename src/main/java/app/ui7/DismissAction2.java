/*
 * Turns a stored staff balance view model and a kind number into a no-argument callback. Invoking
 * it picks one action by kind, runs it on the view model and returns Unit. Kind 0 refreshes, kind
 * 1 sends StaffBalanceEventOne, and any other kind sends StaffBalanceEventTwo.
 */
package app.ui7;

import kotlin.jvm.functions.Function0;
import app.filter2.StaffBalanceDetailsViewModel;
import app.filter2.StaffBalanceEventOne;
import app.filter2.StaffBalanceEventTwo;
import kotlin.Unit;

public final /* synthetic */ class DismissAction2 implements Function0 {
    /**
     * Fixed at construction; every value other than 0 and 1 takes the default branch, so kind 7
     * behaves exactly like kind 2.
     */
    public final /* synthetic */ int kind;
    public final /* synthetic */ StaffBalanceDetailsViewModel callback;

    public /* synthetic */ DismissAction2(StaffBalanceDetailsViewModel staffBalanceDetailsViewModel, int i) {
        this.kind = i;
        this.callback = staffBalanceDetailsViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                StaffBalanceDetailsViewModel staffBalanceDetailsViewModel = this.callback;
                // A null view model makes the call a no-op that still returns Unit; the same check
                // guards every branch.
                if (staffBalanceDetailsViewModel != null) {
                    staffBalanceDetailsViewModel.refresh();
                }
                return Unit.INSTANCE;
            case 1:
                StaffBalanceDetailsViewModel staffBalanceDetailsViewModel2 = this.callback;
                if (staffBalanceDetailsViewModel2 != null) {
                    staffBalanceDetailsViewModel2.sendEvent(StaffBalanceEventOne.INSTANCE);
                }
                return Unit.INSTANCE;
            default:
                StaffBalanceDetailsViewModel staffBalanceDetailsViewModel3 = this.callback;
                if (staffBalanceDetailsViewModel3 != null) {
                    staffBalanceDetailsViewModel3.sendEvent(StaffBalanceEventTwo.INSTANCE);
                }
                return Unit.INSTANCE;
        }
    }
}
