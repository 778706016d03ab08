/*
 * Wraps a norvifen view model as a no-argument callback whose behaviour is fixed by the variant
 * number given at construction.
 */
package app.ui7;

import app.core.coroutines.BaseViewModel;
import app.norvifen.NorvifenEvent;
import app.norvifen.NorvifenViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Variant 0 refreshes the norvifen view model; any other variant sends NorvifenEvent.
 */
public final class CallbackNotifier implements Function0 {
    // Selects which of the merged callback bodies runs.
    public final int variant;
    public final NorvifenViewModel callback;

    /**
     * Any variant other than 0 takes the event path, so values such as 1 or 7 behave alike.
     */
    public CallbackNotifier(NorvifenViewModel norvifenViewModel, int i) {
        this.variant = i;
        this.callback = norvifenViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                BaseViewModel baseViewModel = this.callback;
                // A null view model makes the callback a no-op that still returns Unit.
                if (baseViewModel != null) {
                    baseViewModel.refresh();
                }
                return Unit.INSTANCE;
            default:
                BaseViewModel baseViewModel2 = this.callback;
                if (baseViewModel2 != null) {
                    // The same NorvifenEvent singleton is sent on every call, so repeated
                    // invocations emit identical events.
                    baseViewModel2.sendEvent(NorvifenEvent.INSTANCE);
                }
                return Unit.INSTANCE;
        }
    }
}
