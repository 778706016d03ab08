/*
 * Repeats one of two DriverScreens composables with the same captured view state, holder, value
 * callback and content callback, chosen by kind: 0 calls showQuantityControls and every other
 * value calls showItemActions. Each invoke takes the Composer from its first argument and ignores
 * the value of the second.
 */
package app.ui7;


import androidx.compose.runtime.Composer;
import app.basket.BasketViewState;
import app.ui3.ShapeHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ContentWrapperLambda implements Function2 {
    public final int kind;
    public final BasketViewState viewModel;
    public final ShapeHolder state;
    public final Function1 onValue;
    public final Function0 content;
    public final int changedFlags;

    /**
     * The fifth argument is the changed flags and the sixth is the kind, the reverse of the field
     * order, so callers must pass them in that order.
     */
    public ContentWrapperLambda(BasketViewState basketViewState, ShapeHolder shapeHolder, Function1 function1, Function0 function0, int i, int i2) {
        this.kind = i2;
        this.viewModel = basketViewState;
        this.state = shapeHolder;
        this.onValue = function1;
        this.content = function0;
        this.changedFlags = i;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Both branches set the lowest bit of the stored flags before handing them to
                // Compose's updateChangedFlags.
                int iF = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                DriverScreens.showQuantityControls(this.viewModel, this.state, this.onValue, this.content, composer, iF);
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int iF2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                DriverScreens.showItemActions(this.viewModel, this.state, this.onValue, this.content, composer2, iF2);
                break;
        }
        return Unit.INSTANCE;
    }
}
