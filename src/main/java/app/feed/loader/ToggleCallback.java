/*
 * Two-argument composable callback that redraws one reserve gate screen with the captured state
 * and controller, returning Unit.UNIT. Mode 0 draws the gate-unavailable content, and any other
 * mode draws the reserve rules screen.
 */
package app.feed.loader;

import kotlin.jvm.functions.Function2;
import app.core7.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.tax.util.AppUtils;

public final class ToggleCallback implements Function2 {
    public final int mode;
    public final ReserveGateProblemViewState state;
    public final ReserveGateProblemViewModel controller;

    /**
     * The third argument is ignored; only mode selects the screen.
     */
    public ToggleCallback(ReserveGateProblemViewState state, ReserveGateProblemViewModel controller, int unused, int mode) {
        this.mode = mode;
        this.state = state;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int mode = this.mode;
        Composer composer = (Composer) first;
        ((Integer) second).getClass();
        switch (mode) {
            case 0:
                // Flags always come from 1. The integer argument is only cast and null-checked,
                // and its value is unused.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                AppUtils.GateUnavailableContent(state, this.controller, composer, flags);
                break;
            default:
                int flags1 = RecomposeScopeImplKt.updateChangedFlags(1);
                AppUtils.ReserveRulesScreen(state, this.controller, composer, flags1);
                break;
        }
        return Unit.UNIT;
    }
}
