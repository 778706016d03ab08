/*
 * Zero-argument callback that sends one fixed singleton event to the view model, chosen by the
 * integer given at construction: 0 the refuel event, 1 ConfigState, 2 EpdSyncState, 3
 * ComposableLambda, 4 ApiSource, 5 ProductListState and anything else DeliveryInfoStore. It
 * returns Unit and sends nothing when the view model is null. The action screen uses the instances
 * with 1, 2 and 3 as its back action and its two row actions.
 */
package app.checkins;

import app.refuel.RefuelEvent;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class InvokeCallback implements Function0 {

    /**
     * Fixed for the life of the instance, so a remembered instance keeps sending the same event;
     * composable code that caches one must build a new one to change the event.
     */
    public final int which;
    /**
     * May be null; each branch checks it and then just returns Unit, so a callback built without a
     * view model does nothing.
     */
    public final SecondDriverUnloadingViewModel viewModel;

    public InvokeCallback(SecondDriverUnloadingViewModel secondDriverUnloadingViewModel, int which) {
        this.which = which;
        this.viewModel = secondDriverUnloadingViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.which) {
            case 0:
                SecondDriverUnloadingViewModel secondDriverUnloadingViewModel = this.viewModel;
                if (secondDriverUnloadingViewModel != null) {
                    secondDriverUnloadingViewModel.sendEvent(RefuelEvent.INSTANCE);
                }
                return Unit.INSTANCE;
            case 1:
                SecondDriverUnloadingViewModel secondDriverUnloadingViewModel2 = this.viewModel;
                if (secondDriverUnloadingViewModel2 != null) {
                    secondDriverUnloadingViewModel2.sendEvent(ConfigState.INSTANCE);
                }
                return Unit.INSTANCE;
            case 2:
                SecondDriverUnloadingViewModel secondDriverUnloadingViewModel3 = this.viewModel;
                if (secondDriverUnloadingViewModel3 != null) {
                    secondDriverUnloadingViewModel3.sendEvent(EpdSyncState.INSTANCE);
                }
                return Unit.INSTANCE;
            case 3:
                SecondDriverUnloadingViewModel secondDriverUnloadingViewModel4 = this.viewModel;
                if (secondDriverUnloadingViewModel4 != null) {
                    secondDriverUnloadingViewModel4.sendEvent(ComposableLambda.INSTANCE);
                }
                return Unit.INSTANCE;
            case 4:
                SecondDriverUnloadingViewModel secondDriverUnloadingViewModel5 = this.viewModel;
                if (secondDriverUnloadingViewModel5 != null) {
                    secondDriverUnloadingViewModel5.sendEvent(ApiSource.INSTANCE);
                }
                return Unit.INSTANCE;
            case 5:
                SecondDriverUnloadingViewModel secondDriverUnloadingViewModel6 = this.viewModel;
                if (secondDriverUnloadingViewModel6 != null) {
                    secondDriverUnloadingViewModel6.sendEvent(ProductListState.INSTANCE);
                }
                return Unit.INSTANCE;
            default:
                // Covers 6 and every other value outside 0–5, negatives included.
                SecondDriverUnloadingViewModel secondDriverUnloadingViewModel7 = this.viewModel;
                if (secondDriverUnloadingViewModel7 != null) {
                    secondDriverUnloadingViewModel7.sendEvent(DeliveryInfoStore.INSTANCE);
                }
                return Unit.INSTANCE;
        }
    }
}
