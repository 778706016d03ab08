/*
 * Renders one part of the call-status selection screen, as a function taking a Composer and an
 * Integer of flags. It draws from a SelectionCallStatusViewState and a view model that receives
 * events. Kind 0 draws the header, kind 1 the list, and any other kind the buttons, each through
 * the matching DeliveryScreens function.
 */
package app.ui.delivery;




import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.core.coroutines.BaseViewModel;
import app.feedback2.SelectionCallStatusViewState;

public final class StateLambda implements Function2 {
    public final SelectionCallStatusViewState state;
    public final BaseViewModel onEvent;

    public final int kind;

    /**
     * The fourth argument becomes the kind. The third argument is not kept.
     */
    public StateLambda(
            SelectionCallStatusViewState state,
            BaseViewModel onEvent,
            int i,
            int i2
    ) {
        this.kind = i2;
        this.state = state;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(
            Object aComposer,
            Object integer
    ) {
        int kind = this.kind;
        // The incoming flags Integer is only null-checked. Each branch passes flags derived from
        // updateChangedFlags(1) instead.
        Composer composer = (Composer) aComposer;
        ((Integer) integer).getClass();
        int i;
        switch (kind) {
            case 0 -> {
                i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                DeliveryScreens.callStatusHeader(state,
                        this.onEvent,
                        composer,
                        i);
            }
            case 1 -> {
                i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                DeliveryScreens.callStatusList(state,
                        this.onEvent,
                        composer,
                        i);
            }
            // Every kind other than 0 and 1 draws the buttons, so an unexpected kind still renders
            // something.
            default -> {
                i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                DeliveryScreens.callStatusButtons(state,
                        this.onEvent,
                        composer,
                        i);
            }
        }
        return Unit.INSTANCE;
    }
}
