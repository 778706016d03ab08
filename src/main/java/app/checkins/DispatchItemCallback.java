/*
 * Turns a one-argument callback over an office delivery item into a view-model event, picking the
 * event from the integer fixed at construction: 0 sends a basket refresh, 1 a ready-to-unload
 * click, 2 a top-up click with the office id, and any other value an unload click with the office
 * id. When the view model is null nothing is sent, and each branch returns Unit.
 */
package app.checkins;

import app.unloading.OfficeItemDelivery;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class DispatchItemCallback implements Function1 {

    /**
     * Branch selector; values other than 0, 1 and 2, negative ones included, all take the default
     * unload branch.
     */
    public final int which;
    public final SecondDriverUnloadingViewModel viewModel;

    public DispatchItemCallback(SecondDriverUnloadingViewModel secondDriverUnloadingViewModel, int which) {
        this.which = which;
        this.viewModel = secondDriverUnloadingViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int which = this.which;
        // A non-delivery argument fails here with ClassCastException; a null one passes the cast,
        // but the getClass call in each branch throws NullPointerException before any event is
        // built.
        OfficeItemDelivery officeItemDelivery = (OfficeItemDelivery) obj;
        switch (which) {
            case 0:
                officeItemDelivery.getClass();
                SecondDriverUnloadingViewModel secondDriverUnloadingViewModel = this.viewModel;
                if (secondDriverUnloadingViewModel != null) {
                    secondDriverUnloadingViewModel.sendEvent(new BasketRefresher(officeItemDelivery));
                }
                return Unit.INSTANCE;
            case 1:
                officeItemDelivery.getClass();
                SecondDriverUnloadingViewModel secondDriverUnloadingViewModel2 = this.viewModel;
                if (secondDriverUnloadingViewModel2 != null) {
                    secondDriverUnloadingViewModel2.sendEvent(new OnClickReadyUnload(officeItemDelivery));
                }
                return Unit.INSTANCE;
            case 2:
                officeItemDelivery.getClass();
                SecondDriverUnloadingViewModel secondDriverUnloadingViewModel3 = this.viewModel;
                if (secondDriverUnloadingViewModel3 != null) {
                    secondDriverUnloadingViewModel3.sendEvent(new TopUpClick((int) officeItemDelivery.officeId));
                }
                return Unit.INSTANCE;
            default:
                officeItemDelivery.getClass();
                SecondDriverUnloadingViewModel secondDriverUnloadingViewModel4 = this.viewModel;
                if (secondDriverUnloadingViewModel4 != null) {
                    secondDriverUnloadingViewModel4.sendEvent(new UnloadClick((int) officeItemDelivery.officeId));
                }
                return Unit.INSTANCE;
        }
    }
}
