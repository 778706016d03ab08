/*
 * Wraps a GalriVioViewModel in a no-argument callback whose variant picks the action. Variant 0
 * refreshes the view model, and any other value sends it InfoAction. A null view model makes
 * either branch a no-op, and each call returns Unit.
 */
package app.ui.delivery;

import kotlin.jvm.functions.Function0;
import app.galrivio.GalriVioViewModel;
import kotlin.Unit;
import app.core.coroutines.BaseViewModel;
import info.InfoAction;

public final class ClickCallback implements Function0 {
    public final int variant;
    public final GalriVioViewModel viewModel;

    public ClickCallback(GalriVioViewModel galriVioViewModel, int i) {
        this.variant = i;
        this.viewModel = galriVioViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                BaseViewModel galriVioViewModel = this.viewModel;
                if (galriVioViewModel != null) {
                    galriVioViewModel.refresh();
                }
                return Unit.INSTANCE;
            }
            // Every variant other than 0, for example 1 or 5, takes this branch.
            default: {
                BaseViewModel galriVioViewModel2 = this.viewModel;
                if (galriVioViewModel2 != null) {
                    galriVioViewModel2.sendEvent(InfoAction.INSTANCE);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
