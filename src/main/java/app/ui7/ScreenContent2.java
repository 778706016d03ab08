/*
 * Hands an AZS view state, a mutable state, an int and two callbacks to
 * NavigationUtilsKt.composeAzsLayer as a Compose content lambda. Both classId branches make the
 * same call, so an instance always draws the same layer for the values captured at construction.
 */
package app.ui7;



import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import navigator.azs.AzsViewState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContent2 implements Function2 {
    public final int classId;
    public final AzsViewState state;
    /**
     * Passed straight through to the layer along with the other fields; this class never reads or
     * writes its value.
     */
    public final MutableState onResult;
    public final int action;
    public final Function1 onAction;
    public final Function2 tip;

    /**
     * i becomes action and i3 becomes classId; the captured values reach the layer in field order.
     */
    public ScreenContent2(AzsViewState azsViewState, MutableState mutableState, int i, Function1 function1, Function2 function2, int i2, int i3) {
        this.classId = i3;
        this.state = azsViewState;
        this.onResult = mutableState;
        this.action = i;
        this.onAction = function1;
        this.tip = function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int $changed;
        switch (this.classId) {
            case 0:
                // Unboxing obj2 still requires an Integer even though its value is unused.
                Composer $composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The incoming change mask is ignored; a fixed value from androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49) is passed
                // instead, so the layer never uses the caller's skip information.
                $changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49);
                NavigationUtilsKt.composeAzsLayer(this.state, this.onResult, this.action, this.onAction, this.tip, $composer, $changed);
                break;
            // Same call as branch 0, so classId has no visible effect.
            default:
                Composer $composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                $changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49);
                NavigationUtilsKt.composeAzsLayer(this.state, this.onResult, this.action, this.onAction, this.tip, $composer2, $changed);
                break;
        }
        return Unit.INSTANCE;
    }
}
