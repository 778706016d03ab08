/*
 * Runs one of two actions on a SoltaRexScreenModel as a no-argument callback: kind 0 refreshes it,
 * any other kind sends InstructionsEvent. A null owner makes either a no-op, and both return Unit.
 */
package app.ui.delivery;

import kotlin.jvm.functions.Function0;
import app.core.coroutines.BaseViewModel;
import app.soltarex.SoltaRexScreenModel;
import app.soltarex.InstructionsEvent;

import kotlin.Unit;

public final class CallbackAction implements Function0 {
    public final int kind;
    public final SoltaRexScreenModel owner;

    /**
     * The int picks the branch in invoke; only 0 is treated differently.
     */
    public CallbackAction(SoltaRexScreenModel owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override // Function0
    public Object invoke() {
        switch (this.kind) {
            case 0:
                BaseViewModel baseViewModel = this.owner;
                if (baseViewModel != null) {
                    baseViewModel.refresh();
                }
                return Unit.INSTANCE;
            default:
                BaseViewModel baseViewModel2 = this.owner;
                if (baseViewModel2 != null) {
                    baseViewModel2.sendEvent(InstructionsEvent.INSTANCE);
                }
                return Unit.INSTANCE;
        }
    }
}
