/*
 * Gives a no-argument callback over a payment view model: kind 0 asks it to refresh, any other
 * kind sends PaymentAction, and both return Unit.
 */
package app.ui7;

import kotlin.jvm.functions.Function0;
import app.payment.PaymentAction;
import app.payment.PaymentViewModel;
import kotlin.Unit;

public final /* synthetic */ class OptionalCallbackAction3 implements Function0 {
    public final /* synthetic */ int kind;
    /**
     * Nullable; with null, invoking does nothing beyond returning Unit, whatever the kind.
     */
    public final /* synthetic */ PaymentViewModel callback;

    public /* synthetic */ OptionalCallbackAction3(PaymentViewModel paymentViewModel, int i) {
        this.kind = i;
        this.callback = paymentViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                PaymentViewModel paymentViewModel = this.callback;
                if (paymentViewModel != null) {
                    paymentViewModel.refresh();
                }
                return Unit.INSTANCE;
            // Every kind other than 0, for example 1 or 5, lands here.
            default:
                PaymentViewModel paymentViewModel2 = this.callback;
                if (paymentViewModel2 != null) {
                    paymentViewModel2.sendEvent(PaymentAction.INSTANCE);
                }
                return Unit.INSTANCE;
        }
    }
}
