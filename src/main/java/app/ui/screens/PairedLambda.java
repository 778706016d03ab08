/*
 * Holds two no-argument actions. When invoked with a Composer, it passes them, with a changed mask
 * of updateChangedFlags(1), to one of three composables: selector 0 gives FileSourcePicker, 1
 * gives BidScreens.ActionButtons, and any other value gives showCreateTripAction.
 */
package app.ui.screens;





import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.icons.TripScreens;
import app.ui7.BidScreens;

public final class PairedLambda implements Function2 {

    public final Function0 firstAction;
    public final Function0 secondAction;
    public final int selector;

    /**
     * The selector is the last argument; the int before it is not kept.
     */
    public PairedLambda(Function0 noArgFunction, Function0 noArgFunction2, int i, int i_2) {
        this.selector = i_2;
        this.firstAction = noArgFunction;
        this.secondAction = noArgFunction2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the Composer in obj is read; obj2 is neither cast nor unboxed here.
        switch (this.selector) {
            case 0:
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);

                SheetsKt.FileSourcePicker(this.firstAction, this.secondAction, (Composer) obj, changed);
                break;
            case 1:
                int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);

                BidScreens.ActionButtons(this.firstAction, this.secondAction, (Composer) obj, changed2);
                break;
            default:
                int changed3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);

                TripScreens.showCreateTripAction(this.firstAction, this.secondAction, (Composer) obj, changed3);
                break;
        }
        return Unit.INSTANCE;
    }
}
