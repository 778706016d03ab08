/*
 * Re-invokes one of two basket layout composables with the view state, store and flags it was
 * created with, acting as a two-argument function whose first argument is the Composer; the second
 * argument is ignored.
 */
package app.ui7;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.core.coroutines.BaseViewModel;
import app.unloading.ScToScUnloadingViewState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DelegatingAction implements Function2 {
    // Selects which of the merged callback bodies runs.
    public final int variant;
    public final int flags;
    public final BaseViewModel store;
    public final ScToScUnloadingViewState viewState;

    public DelegatingAction(ScToScUnloadingViewState scToScUnloadingViewState, BaseViewModel baseViewModel, int i, int i2) {
        this.variant = i2;
        this.viewState = scToScUnloadingViewState;
        this.store = baseViewModel;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // Setting the low bit of the saved flags before updateChangedFlags marks the call
                // as forced, so Compose runs the body again instead of skipping it.
                BasketItemLayout.Message(this.viewState, this.store, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            default:
                Composer composer2 = (Composer) obj;
                BasketItemLayout.ShowContentSection(this.viewState, this.store, composer2, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
