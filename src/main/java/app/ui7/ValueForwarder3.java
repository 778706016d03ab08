/*
 * Sends input from a car-number entry screen to InputCarNumberViewModel as events. Branch 0 wraps
 * the typed text in OnValueChange, and every other classId wraps a Boolean in ReaderTheme. A null
 * view model leaves the input unsent.
 */
package app.ui7;

import app.carnumber.InputCarNumberViewModel;
import app.carnumber.OnValueChange;
import app.carnumber.ReaderTheme;
import app.core.coroutines.BaseViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ValueForwarder3 implements Function1 {
    public final int classId;
    public final InputCarNumberViewModel listener;

    public ValueForwarder3(InputCarNumberViewModel inputCarNumberViewModel, int i) {
        this.classId = i;
        this.listener = inputCarNumberViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                String it = (String) obj;
                // A null string throws here; any other text, including an empty one, is forwarded
                // unchanged.
                Intrinsics.checkNotNullParameter(it, "it");
                BaseViewModel baseViewModel = this.listener;
                if (baseViewModel != null) {
                    baseViewModel.sendEvent(new OnValueChange(it));
                    break;
                }
                break;
            default:
                // Unlike the toggles in EventDispatcher4, the Boolean value is kept and carried in
                // the event; a null argument throws during unboxing.
                boolean z = ((Boolean) obj).booleanValue();
                BaseViewModel baseViewModel2 = this.listener;
                if (baseViewModel2 != null) {
                    baseViewModel2.sendEvent(new ReaderTheme(z));
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
