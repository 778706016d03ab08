/*
 * Turns a delivery-type view state into a UI event and sends it to a view model when invoked as a
 * no-argument callback. The caseId fixed at construction picks one of two behaviours: id 0 maps
 * the state's delivery kind to an action, and every other id sends a CheckDetails event carrying
 * the kind, title and subtitle. A null view model makes either path send nothing while still
 * returning Unit.
 */
package app.ui7;

import app.core.coroutines.BaseViewModel;
import app.core.coroutines.UiAction;
import app.delivery7.CheckDetails;
import app.delivery7.CourierDeliveryAction;
import app.delivery7.DeliveryTypeViewState;
import app.delivery7.GoToDbs;
import app.delivery7.MainlineAction;
import app.delivery7.PvzToWarehouseAction;
import app.delivery7.WarehouseToPvzAction;
import app.driver.model.DeliveryKind;
import errors.ErrorReporter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeliveryTypeSelectLambda implements Function0 {
    public final int caseId;
    public final BaseViewModel viewModel;
    public final DeliveryTypeViewState state;

    public DeliveryTypeSelectLambda(BaseViewModel baseViewModel, DeliveryTypeViewState deliveryTypeViewState, int i) {
        this.caseId = i;
        this.viewModel = baseViewModel;
        this.state = deliveryTypeViewState;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                BaseViewModel baseViewModel = this.viewModel;
                if (baseViewModel != null) {
                    DeliveryTypeViewState deliveryTypeViewState = this.state;
                    DeliveryKind deliveryKind = deliveryTypeViewState.kind;
                    UiAction action;
                    // Switching on a null kind throws NullPointerException before any event is
                    // sent. WAREHOUSE_TO_PVZ, MAINLINE, PVZ_TO_WAREHOUSE and COURIER_DELIVERY
                    // reuse singleton actions; only SELLER_TO_WAREHOUSE builds a fresh GoToDbs
                    // holding the seller id and name, either of which may be null.
                    switch (deliveryKind) {
                        case WAREHOUSE_TO_PVZ:
                            action = WarehouseToPvzAction.INSTANCE;
                            break;
                        case MAINLINE:
                            action = MainlineAction.INSTANCE;
                            break;
                        case PVZ_TO_WAREHOUSE:
                            action = PvzToWarehouseAction.INSTANCE;
                            break;
                        case SELLER_TO_WAREHOUSE:
                            String sellerName = deliveryTypeViewState.sellerName;
                            Long sellerId = deliveryTypeViewState.sellerId;
                            action = new GoToDbs(sellerId, sellerName);
                            break;
                        case COURIER_DELIVERY:
                            action = CourierDeliveryAction.INSTANCE;
                            break;
                        default:
                            // An unmatched kind is reported, nothing is sent, and null is returned
                            // instead of Unit.
                            ErrorReporter.noWhenBranchMatched();
                            return null;
                    }
                    baseViewModel.sendEvent(action);
                }
                return Unit.INSTANCE;
            default:
                BaseViewModel baseViewModel2 = this.viewModel;
                if (baseViewModel2 != null) {
                    DeliveryTypeViewState deliveryTypeViewState2 = this.state;
                    baseViewModel2.sendEvent(new CheckDetails(deliveryTypeViewState2.kind, deliveryTypeViewState2.title, deliveryTypeViewState2.subtitle));
                }
                return Unit.INSTANCE;
        }
    }
}
