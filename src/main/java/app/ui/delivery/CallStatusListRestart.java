/*
 * Redraws one of DeliveryScreens' call status lists when Compose restarts it: the constructor
 * keeps the arguments of the skipped call, and invoke passes them back to the list that kind
 * selects, along with changed flags whose lowest bit is set.
 */
package app.ui.delivery;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.core.coroutines.BaseViewModel;
import app.feedback2.SelectionCallStatusViewState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart of DeliveryScreens' call status lists: redraws the list its kind names (0 the returns,
 * 1 the deliveries, 2 the issues) with the arguments of the skipped pass.
 */
public final class CallStatusListRestart implements Function2<Composer, Integer, Unit> {
    private final SelectionCallStatusViewState state;
    private final BaseViewModel<?> viewModel;
    private final int changed;
    private final int kind;

    public CallStatusListRestart(SelectionCallStatusViewState state, BaseViewModel<?> viewModel, int changed, int kind) {
        this.state = state;
        this.viewModel = viewModel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The Integer the runtime passes is never read; for example, a saved changed of 6 becomes
        // 7 before updateChangedFlags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // Any kind other than 0 or 1, not only 2, draws the issue list.
        switch (kind) {
            case 0 -> DeliveryScreens.ReturnStatusList(state, viewModel, composer, flags);
            case 1 -> DeliveryScreens.DeliveryStatusList(state, viewModel, composer, flags);
            default -> DeliveryScreens.DeliveryIssueList(state, viewModel, composer, flags);
        }
        return Unit.INSTANCE;
    }
}
