/*
 * No-argument callback on a PromoUseCase: kind 0 calls refresh, while kind 1 and every other value
 * send PromoEventC. A null use case makes every kind a no-op.
 */
package app.ui7;

import app.core.coroutines.BaseViewModel;
import app.promo.model.PromoEventC;
import app.promo.model.PromoUseCase;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class NullableCallbackInvoker implements Function0 {
    public final int kind;
    /**
     * Used through its BaseViewModel supertype, which supplies both refresh and sendEvent here.
     */
    public final PromoUseCase callback;

    public NullableCallbackInvoker(PromoUseCase promoUseCase, int i) {
        this.kind = i;
        this.callback = promoUseCase;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                BaseViewModel viewModel = this.callback;
                if (viewModel != null) {
                    viewModel.refresh();
                }
                return Unit.INSTANCE;
            case 1:
                BaseViewModel viewModel2 = this.callback;
                if (viewModel2 != null) {
                    // Kind 1 and the default branch do the same thing, so only zero versus
                    // non-zero changes the behaviour.
                    viewModel2.sendEvent(PromoEventC.INSTANCE);
                }
                return Unit.INSTANCE;
            default:
                BaseViewModel viewModel3 = this.callback;
                if (viewModel3 != null) {
                    viewModel3.sendEvent(PromoEventC.INSTANCE);
                }
                return Unit.INSTANCE;
        }
    }
}
