/*
 * Calls refresh on the fuel cards view model for case index 0 and sends a RetryClick event for
 * every other index, using the view model through its BaseViewModel type.
 */
package app.ui7;

import app.core.coroutines.BaseViewModel;
import app.items.RetryClick;
import fuel.cards.FuelCardsViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Actions on the fuel cards view model; does nothing when there is no view model.
 */
public final class NavigationAction implements Function0 {
    public final int caseIndex;
    public final FuelCardsViewModel viewModel;

    public NavigationAction(FuelCardsViewModel fuelCardsViewModel, int i) {
        this.caseIndex = i;
        this.viewModel = fuelCardsViewModel;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                BaseViewModel fuelCardsViewModel = this.viewModel;
                // A null view model turns either action into a no-op instead of throwing.
                if (fuelCardsViewModel != null) {
                    fuelCardsViewModel.refresh();
                }
                return Unit.INSTANCE;
            // Every index other than 0 lands here and sends a retry event keyed by the fixed
            // string FuelCardsListStateKey.
            default:
                BaseViewModel fuelCardsViewModel2 = this.viewModel;
                if (fuelCardsViewModel2 != null) {
                    fuelCardsViewModel2.sendEvent(new RetryClick("FuelCardsListStateKey"));
                }
                return Unit.INSTANCE;
        }
    }
}
