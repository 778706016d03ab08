/*
 * A no-argument callback that, when invoked, runs one of two view-model actions chosen by
 * actionType: it either refreshes the WelneRexViewModel or sends it InvokeTarget.INSTANCE as an
 * event. Each path returns Unit.UNIT.
 */
package app.fleet.passes;

import kotlin.jvm.functions.Function0;
import app.core.coroutines.BaseViewModel;
import app.core7.Unit;

public final class InvokeAction implements Function0 {
    public final int actionType;
    public final WelneRexViewModel callback;

    public InvokeAction(WelneRexViewModel callback2, int actionType2) {
        this.actionType = actionType2;
        this.callback = callback2;
    }

    @Override
    public final Object invoke() {
        // Only 0 refreshes; every other value, 1 included, sends InvokeTarget.INSTANCE. A null
        // callback makes any call a no-op that still returns Unit.UNIT.
        switch (this.actionType) {
            case 0:
                BaseViewModel baseViewModel = this.callback;
                if (baseViewModel != null) {
                    baseViewModel.refresh();
                }
                return Unit.UNIT;
            case 1:
                BaseViewModel baseViewModel2 = this.callback;
                if (baseViewModel2 != null) {
                    baseViewModel2.sendEvent(InvokeTarget.INSTANCE);
                }
                return Unit.UNIT;
            default:
                BaseViewModel baseViewModel3 = this.callback;
                if (baseViewModel3 != null) {
                    baseViewModel3.sendEvent(InvokeTarget.INSTANCE);
                }
                return Unit.UNIT;
        }
    }
}
