/*
 * No-argument callback bound to a FentaRiaViewModel, with the variant choosing the action: 0 calls
 * refresh, 1 sends Sign, and any other value sends Dismiss.
 */
package app.ui7;

import kotlin.jvm.functions.Function0;
import app.fentaria.Dismiss;
import app.fentaria.Sign;
import app.fentaria.FentaRiaViewModel;
import kotlin.Unit;

public final class EventSender3 implements Function0 {
    public final int variant;
    /**
     * The view model the callback acts on; it may be null.
     */
    public final FentaRiaViewModel this$0;

    public EventSender3(FentaRiaViewModel fentaRiaViewModel, int i) {
        this.variant = i;
        this.this$0 = fentaRiaViewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        FentaRiaViewModel fentaRiaViewModel = this.this$0;
        switch (i) {
            case 0:
                // A null view model turns each branch into a no-op, and invoke still returns
                // Unit.INSTANCE.
                if (fentaRiaViewModel != null) {
                    fentaRiaViewModel.refresh();
                }
                return Unit.INSTANCE;
            case 1:
                if (fentaRiaViewModel != null) {
                    fentaRiaViewModel.sendEvent(Sign.INSTANCE);
                }
                return Unit.INSTANCE;
            default:
                if (fentaRiaViewModel != null) {
                    fentaRiaViewModel.sendEvent(Dismiss.INSTANCE);
                }
                return Unit.INSTANCE;
        }
    }
}
