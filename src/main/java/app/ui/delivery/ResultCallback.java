/*
 * Wraps a PackagesViewModel in a no-argument callback whose variant, fixed at construction,
 * chooses one action. Variant 0 refreshes, and variants 1 to 4 send ReloadAction, SuspendTask,
 * ContinueAction and BackAction in that order. Any other variant sends UnloadingEvent. Every
 * branch does nothing when the view model is null and returns Unit, so instances fit Kotlin () ->
 * Unit parameters.
 */
package app.ui.delivery;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.core.coroutines.BaseViewModel;
import app.packages.UnloadingEvent;
import app.packages.BackAction;
import app.packages.SuspendTask;
import app.packages.PackagesViewModel;
import app.packages.ContinueAction;
import app.packages.ReloadAction;

public final class ResultCallback implements Function0 {
    public final int variant;
    public final PackagesViewModel viewModel;

    /**
     * Each instance keeps one action for its whole life; a different action needs a new instance
     * with another variant number.
     */
    public ResultCallback(PackagesViewModel packagesViewModel, int i) {
        this.variant = i;
        this.viewModel = packagesViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                BaseViewModel packagesViewModel = this.viewModel;
                if (packagesViewModel != null) {
                    packagesViewModel.refresh();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                BaseViewModel packagesViewModel2 = this.viewModel;
                if (packagesViewModel2 != null) {
                    packagesViewModel2.sendEvent(ReloadAction.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                BaseViewModel packagesViewModel3 = this.viewModel;
                if (packagesViewModel3 != null) {
                    packagesViewModel3.sendEvent(SuspendTask.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                BaseViewModel packagesViewModel4 = this.viewModel;
                if (packagesViewModel4 != null) {
                    packagesViewModel4.sendEvent(ContinueAction.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                BaseViewModel packagesViewModel5 = this.viewModel;
                if (packagesViewModel5 != null) {
                    packagesViewModel5.sendEvent(BackAction.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            // Values above 4 and negative values all land here, so variant 5 or -1 sends
            // UnloadingEvent.
            default: {
                BaseViewModel packagesViewModel6 = this.viewModel;
                if (packagesViewModel6 != null) {
                    packagesViewModel6.sendEvent(UnloadingEvent.INSTANCE);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
