/*
 * Click action that sends one singleton event to a TabsLoadingViewModel, chosen by variant.
 * Variant 0 sends RefreshEvent, 1 and 4 send ResetEvent, 2 sends HideLoadingEvent, 3 sends
 * ScanCompleteEvent, 5 sends SetSearchMode, and 6 or any other value sends OpenRejectDialogEvent.
 * When the view model is null, every variant does nothing and still returns Unit.
 */
package app.ui7;

import kotlin.jvm.functions.Function0;
import app.core.coroutines.BaseViewModel;
import app.flow10.HideLoadingEvent;
import app.flow10.OpenRejectDialogEvent;
import app.flow10.RefreshEvent;
import app.flow10.ResetEvent;
import app.flow10.ScanCompleteEvent;
import app.flow10.SetSearchMode;
import app.flow10.TabsLoadingViewModel;
import kotlin.Unit;

public final class NavigationEventAction implements Function0 {
    public final int variant;
    /**
     * Nullable. It is read afresh on each invoke and checked before each send.
     */
    public final TabsLoadingViewModel viewModel;

    public NavigationEventAction(TabsLoadingViewModel tabsLoadingViewModel, int i) {
        this.variant = i;
        this.viewModel = tabsLoadingViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Held as a BaseViewModel because sendEvent is called through that type. The same
                // null check guards every branch below.
                BaseViewModel baseViewModel = this.viewModel;
                if (baseViewModel != null) {
                    baseViewModel.sendEvent(RefreshEvent.INSTANCE);
                }
                return Unit.INSTANCE;
            case 1:
                BaseViewModel baseViewModel2 = this.viewModel;
                if (baseViewModel2 != null) {
                    baseViewModel2.sendEvent(ResetEvent.INSTANCE);
                }
                return Unit.INSTANCE;
            case 2:
                BaseViewModel baseViewModel3 = this.viewModel;
                if (baseViewModel3 != null) {
                    baseViewModel3.sendEvent(HideLoadingEvent.INSTANCE);
                }
                return Unit.INSTANCE;
            case 3:
                BaseViewModel baseViewModel4 = this.viewModel;
                if (baseViewModel4 != null) {
                    baseViewModel4.sendEvent(ScanCompleteEvent.INSTANCE);
                }
                return Unit.INSTANCE;
            case 4:
                BaseViewModel baseViewModel5 = this.viewModel;
                if (baseViewModel5 != null) {
                    baseViewModel5.sendEvent(ResetEvent.INSTANCE);
                }
                return Unit.INSTANCE;
            case 5:
                BaseViewModel baseViewModel6 = this.viewModel;
                if (baseViewModel6 != null) {
                    baseViewModel6.sendEvent(SetSearchMode.INSTANCE);
                }
                return Unit.INSTANCE;
            // Variant 6 and the default send the same event, so any value above 6 or below 0
            // behaves like 6.
            case 6:
                BaseViewModel baseViewModel7 = this.viewModel;
                if (baseViewModel7 != null) {
                    baseViewModel7.sendEvent(OpenRejectDialogEvent.INSTANCE);
                }
                return Unit.INSTANCE;
            default:
                BaseViewModel baseViewModel8 = this.viewModel;
                if (baseViewModel8 != null) {
                    baseViewModel8.sendEvent(OpenRejectDialogEvent.INSTANCE);
                }
                return Unit.INSTANCE;
        }
    }
}
