/*
 * Zero-argument callback for the org info view model. Kind 0 refreshes it, kind 1 sends
 * BankInfoRetry, and any other kind sends BankInfoClose.
 */
package app.ui7;

import kotlin.jvm.functions.Function0;
import app.orginfo.BankInfoClose;
import app.orginfo.BankInfoRetry;
import app.bank.update.OrgInfoViewModel;
import kotlin.Unit;

public final class FlowEventForwarder implements Function0 {
    public final int kind;
    public final OrgInfoViewModel sink;

    public FlowEventForwarder(OrgInfoViewModel orgInfoViewModel, int i) {
        this.kind = i;
        this.sink = orgInfoViewModel;
    }

    @Override // Function0
    public final Object invoke() {
        // Each branch reads the sink once and skips the call when it is null, so invoking with no
        // view model does nothing.
        switch (this.kind) {
            case 0:
                OrgInfoViewModel orgInfoViewModel = this.sink;
                if (orgInfoViewModel != null) {
                    orgInfoViewModel.refresh();
                }
                return Unit.INSTANCE;
            case 1:
                OrgInfoViewModel orgInfoViewModel2 = this.sink;
                if (orgInfoViewModel2 != null) {
                    orgInfoViewModel2.sendEvent(BankInfoRetry.INSTANCE);
                }
                return Unit.INSTANCE;
            default:
                OrgInfoViewModel orgInfoViewModel3 = this.sink;
                if (orgInfoViewModel3 != null) {
                    orgInfoViewModel3.sendEvent(BankInfoClose.INSTANCE);
                }
                return Unit.INSTANCE;
        }
    }
}
