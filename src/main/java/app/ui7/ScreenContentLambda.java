/*
 * Two composable bodies for the missing-data screen, chosen by the constructor: the two-argument
 * constructor sets $switch to 0, and the three-argument one ignores its int and sets 1. Variant 0
 * draws ActionButtons from the captured state and remembers two FillingMissingDataAction callbacks
 * bound to the captured viewModel. Variant 1 hands state and viewModel to
 * FillingMissingDataScreenKt.FillingMissingDataContent.
 */
package app.ui7;


import androidx.compose.runtime.Composer;
import app.identity.FillingMissingDataViewModel;
import app.identity.FillingMissingDataViewState;
import app.tax.util.ActionButtonsKt;
import app.util.DataChecks;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public final int $switch;
    public final FillingMissingDataViewState $state;
    public final FillingMissingDataViewModel $viewModel;

    public ScreenContentLambda(FillingMissingDataViewState state, FillingMissingDataViewModel viewModel) {
        this.$switch = 0;
        this.$state = state;
        this.$viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$switch) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    // Compose may skip when the low two bits of changed are exactly 2. For
                    // example, changed 2 gives false as the first argument and allows skipping,
                    // while changed 3 gives true and runs the body.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        FillingMissingDataViewState state = this.$state;
                        boolean isComplete = DataChecks.isComplete(state.data);
                        boolean isLoading = state.isLoading;
                        boolean isEnabled = state.isEnabled;
                        FillingMissingDataViewModel viewModel = this.$viewModel;
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        // rememberedValue reads the next stored slot. A new action is built only
                        // on the first composition or when a different viewModel instance arrives,
                        // so the same callback object survives recompositions.
                        Object firstAction = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        if (viewModelChanged || firstAction == empty) {
                            firstAction = new FillingMissingDataAction(viewModel, 2);
                            composer.updateRememberedValue(firstAction);
                        }
                        Function0 onFirstAction = (Function0) firstAction;
                        // The second remembered action occupies the slot after the first. The two
                        // remember blocks must keep this order, or each would read the other's
                        // stored value.
                        boolean viewModelChangedAgain = composer.changedInstance(viewModel);
                        Object secondAction = composer.rememberedValue();
                        if (viewModelChangedAgain || secondAction == empty) {
                            secondAction = new FillingMissingDataAction(viewModel, 3);
                            composer.updateRememberedValue(secondAction);
                        }
                        // isComplete is derived from state.data through DataChecks.isComplete.
                        // Both actions are passed as Function0, and the changed mask given to
                        // ActionButtons is 0.
                        ActionButtonsKt.ActionButtons(isComplete, isLoading, onFirstAction, (Function0) secondAction, isEnabled, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // The incoming Integer is only type-checked. The mask passed on is always
                    // updateChangedFlags(1), not a value taken from the caller.
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    FillingMissingDataScreenKt.FillingMissingDataContent(this.$state, this.$viewModel, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }

    public ScreenContentLambda(FillingMissingDataViewState state, FillingMissingDataViewModel viewModel, int i) {
        this.$switch = 1;
        this.$state = state;
        this.$viewModel = viewModel;
    }
}
