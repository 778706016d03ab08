/*
 * Per-delivery action callback for unloading staff. It holds the view model and one
 * OfficeItemDelivery. For the branch chosen by the constructor's id, invoke builds a fresh event
 * carrying either that delivery or its id, and it returns Unit.
 */
package app.ui7;

import app.checkin.AcceptDelivery;
import app.checkin.OpenDeliveryDetails;
import app.checkin.RejectDelivery;
import app.checkin.RemoveDelivery;
import app.checkin.ScToScUnloadingStaffViewModel;
import app.core.coroutines.BaseViewModel;
import app.unloading.OfficeItemDelivery;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MapEventInvoker implements Function0 {

    public final int id;
    public final ScToScUnloadingStaffViewModel viewModel;
    public final OfficeItemDelivery data;

    public MapEventInvoker(final ScToScUnloadingStaffViewModel viewModel, final OfficeItemDelivery data, final int id) {
        this.id = id;
        this.viewModel = viewModel;
        this.data = data;
    }

    @Override
    public final Object invoke() {
        // Ids 0 and 1 accept and reject with the whole delivery object. Id 2 opens details and any
        // other id removes; both of these pass only the delivery id. The data field is read only
        // after the view model null check, so it is used only when a view model is present.
        switch (this.id) {
            case 0:
                final BaseViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.sendEvent(new AcceptDelivery(this.data));
                }
                return Unit.INSTANCE;
            case 1:
                final BaseViewModel viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    viewModel2.sendEvent(new RejectDelivery(this.data));
                }
                return Unit.INSTANCE;
            case 2:
                final BaseViewModel viewModel3 = this.viewModel;
                if (viewModel3 != null) {
                    // The delivery id is cast to int before it goes into the event, because
                    // OpenDeliveryDetails and RemoveDelivery are built from an int here.
                    viewModel3.sendEvent(new OpenDeliveryDetails((int)this.data.getId()));
                }
                return Unit.INSTANCE;
            default:
                final BaseViewModel viewModel4 = this.viewModel;
                if (viewModel4 != null) {
                    viewModel4.sendEvent(new RemoveDelivery((int)this.data.getId()));
                }
                return Unit.INSTANCE;
        }
    }
}
