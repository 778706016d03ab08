/*
 * One-argument callback that wraps the received Set in an event and sends it to the captured
 * NavigatorAzsViewModel. Variant 0 wraps it in ApplyFuelFilter, and any other variant wraps it in
 * CloseFuelFilter.
 */
package app.ui7;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.util.Set;
import navigator.azs.ApplyFuelFilter;
import navigator.azs.CloseFuelFilter;
import navigator.azs.NavigatorAzsViewModel;

public final class SetEmitter implements Function1 {
    public final int variant;
    public final NavigatorAzsViewModel this$0;

    public SetEmitter(NavigatorAzsViewModel navigatorAzsViewModel, int i) {
        this.variant = i;
        this.this$0 = navigatorAzsViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        // Cast before the switch, so a non-Set argument throws ClassCastException whichever
        // variant runs.
        Set set = (Set) obj;
        NavigatorAzsViewModel navigatorAzsViewModel = this.this$0;
        switch (i) {
            case 0:
                navigatorAzsViewModel.sendEvent(new ApplyFuelFilter(set));
                break;
            default:
                navigatorAzsViewModel.sendEvent(new CloseFuelFilter(set));
                break;
        }
        return Unit.INSTANCE;
    }
}
