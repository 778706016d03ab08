/*
 * No-argument callback that sends one fixed event to a ScToPupLoadingViewModel by kind: 0 sends
 * PupEventC, 1 PupEventB, 2 PupEventA, and any other value PupEventD. When the view model is null
 * the call does nothing and still returns Unit.
 */
package app.ui7;

import app.core.coroutines.BaseViewModel;
import app.flow.continuations.PupEventA;
import app.flow.continuations.PupEventB;
import app.flow.continuations.PupEventC;
import app.flow.continuations.PupEventD;
import app.flow.continuations.ScToPupLoadingViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class StatusCallbackAction implements Function0 {
    /**
     * Kinds run backwards through the events from C to A; D is only reachable through the default,
     * which also catches negative and out-of-range values.
     */
    public final int kind;
    public final ScToPupLoadingViewModel callback;

    public StatusCallbackAction(ScToPupLoadingViewModel scToPupLoadingViewModel, int i) {
        this.kind = i;
        this.callback = scToPupLoadingViewModel;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Each branch copies the field into a local of the BaseViewModel supertype, checks
                // it for null and then sends.
                BaseViewModel baseViewModel = this.callback;
                if (baseViewModel != null) {
                    baseViewModel.sendEvent(PupEventC.INSTANCE);
                }
                return Unit.INSTANCE;
            case 1:
                BaseViewModel baseViewModel2 = this.callback;
                if (baseViewModel2 != null) {
                    baseViewModel2.sendEvent(PupEventB.INSTANCE);
                }
                return Unit.INSTANCE;
            case 2:
                BaseViewModel baseViewModel3 = this.callback;
                if (baseViewModel3 != null) {
                    baseViewModel3.sendEvent(PupEventA.INSTANCE);
                }
                return Unit.INSTANCE;
            default:
                BaseViewModel baseViewModel4 = this.callback;
                if (baseViewModel4 != null) {
                    baseViewModel4.sendEvent(PupEventD.INSTANCE);
                }
                return Unit.INSTANCE;
        }
    }
}
