/*
 * Redraws one of the two delivery-later sections directly with a composer. Variant 0 calls
 * DeliveryScreens.WillDeliverLaterSection and any other variant calls ConfirmDeliveryLaterBlock,
 * each with the captured state and view model. The change flags passed to the section come from
 * RecomposeScopeImplKt.updateChangedFlags(1), not from the caller's second argument.
 */
package app.ui.delivery;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.core.coroutines.BaseViewModel;
import selection.issues.SelectionIssuesScreenState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ProcessLambda implements Function2 {
    public final int variant;
    public final SelectionIssuesScreenState state;
    public final BaseViewModel viewModel;

    /**
     * Only variant, state and view model are kept. The same pair can be redrawn through either
     * section by choosing the variant.
     */
    public ProcessLambda(SelectionIssuesScreenState selectionIssuesState, BaseViewModel baseViewModel, int mask, int variant) {
        this.variant = variant;
        this.state = selectionIssuesState;
        this.viewModel = baseViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        switch (variant) {
            case 0: {
                int i = RecomposeScopeImplKt.updateChangedFlags(1);
                DeliveryScreens.WillDeliverLaterSection(this.state, this.viewModel, composer, i);
                break;
            }
            default: {
                int i2 = RecomposeScopeImplKt.updateChangedFlags(1);
                DeliveryScreens.ConfirmDeliveryLaterBlock(this.state, this.viewModel, composer, i2);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
