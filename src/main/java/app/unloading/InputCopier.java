/*
 * Produces a copy of an unloading screen state filled in from a DeliveryInfo. The number given at
 * construction picks the target: 0 rewrites the ScToScUnloadingViewState's delivery id, route id
 * and total price, and any other value rewrites the ScToScUnloadingQRViewState's gate. invoke
 * builds a fresh instance through create with the incoming state in L$0, then runs invokeSuspend
 * with Unit, which returns the new state without any suspension point.
 */
package app.unloading;

import app.checkout.model.DeliveryInfo;
import app.checkout.model.DeliveryOffice;
import app.unload.qr.ScToScUnloadingQRViewState;
import java.util.List;

public final class InputCopier extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Fixed per instance; create passes it on to each new instance, so a copier built with 1 stays
     * on the QR branch.
     */
    public final int $r8$classId;
    public final DeliveryInfo $input;
    public java.lang.Object L$0;

    public InputCopier(DeliveryInfo DeliveryInfo, kotlin.coroutines.Continuation continuation, int i) {
        super(2, continuation);
        this.$r8$classId = i;
        this.$input = DeliveryInfo;
    }

    @Override
    public final kotlin.coroutines.Continuation create(java.lang.Object obj, kotlin.coroutines.Continuation continuation) {
        // Each call returns a new instance holding its own L$0, so one copier can be applied to
        // many states without them sharing the slot.
        switch (this.$r8$classId) {
            case 0:
                InputCopier InputCopier = new InputCopier(this.$input, continuation, 0);
                InputCopier.L$0 = obj;
                return InputCopier;
            default:
                InputCopier InputCopier2 = new InputCopier(this.$input, continuation, 1);
                InputCopier2.L$0 = obj;
                return InputCopier2;
        }
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object continuation) {
        switch (this.$r8$classId) {
            case 0:
                // The cast fails with ClassCastException if the state passed in is of another
                // type.
                return ((InputCopier) create((ScToScUnloadingViewState) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
            default:
                return ((InputCopier) create((ScToScUnloadingQRViewState) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
        }
    }

    @Override
    public final java.lang.Object invokeSuspend(Object obj) {
        String stringOrEmpty;
        switch (this.$r8$classId) {
            case 0:
                ScToScUnloadingViewState state = (ScToScUnloadingViewState) this.L$0;
                // invoke passes Unit.INSTANCE, which is not a failure result, so on that path this
                // check lets execution continue.
                kotlin.ResultKt.throwOnFailure(obj);
                String totalPrice = null;
                DeliveryInfo input = this.$input;
                Long lValueOf = input != null ? Long.valueOf(input.getId()) : null;
                // The Long goes through String.valueOf(Object): id 15 gives "15", and a null input
                // gives the four-letter text "null" rather than null.
                String strValueOf = String.valueOf(lValueOf);
                Long routeId;
                if (input != null && (routeId = input.getRouteId()) != null) {
                    stringOrEmpty = String.valueOf(routeId.longValue());
                } else {
                    stringOrEmpty = null;
                }
                // A missing route id becomes an empty string, while a missing total price stays
                // null. Only these three fields change.
                return state.copy(strValueOf, stringOrEmpty == null ? "" : stringOrEmpty, input != null ? input.getTotalPrice() : totalPrice, state.getOffices(), state.getSelectedOffice(), state.getQr(), state.getBottomSheet(), state.isOpenSurveyNpsBottomSheet(), state.getSurveyVersion(), state.isEnabledCloseDeliveryButton(), state.getDateTo(), state.getRefreshProgress(), state.getCloseProgress(), state.getNeedToRefuelInfoViewState(), state.getFuelCards(), state.getLeftTimeTimer(), state.getFullTimeTimer(), state.isShowTNButton(), state.isShowDOPPInfoBottomSheet(), state.isShowDOPPErrorBottomSheet(), state.getDoppStatus(), state.getHasDOPPQR(), state.isShowEpdQRButton(), state.isEpdQRLoading(), state.isNavigatorLoading(), state.isBottomSheetLoading(), state.isDocumentsCheckLoading(), state.getCheckInLoadingOfficeId());
            default:
                ScToScUnloadingQRViewState state2 = (ScToScUnloadingQRViewState) this.L$0;
                kotlin.ResultKt.throwOnFailure(obj);
                DeliveryInfo input4 = this.$input;
                List offices;
                DeliveryOffice office;
                String gate;
                // Any null along the chain, or an empty offices list (firstOrNull then yields
                // null), leaves the gate "0"; otherwise the first office's gate is used, e.g. "4".
                if (input4 == null || (offices = input4.getOffices()) == null || (office = (DeliveryOffice) kotlin.collections.CollectionsKt.firstOrNull(offices)) == null || (gate = office.getGate()) == null) {
                    gate = "0";
                }
                // Only the gate is replaced; the other fields keep their values.
                return state2.copy(gate, state2.getDeliveryNumber(), state2.getQrBase64(), state2.getProgressQr(), state2.getWarehouse(), state2.getRoutesId(), state2.getShowScanStaffQrButton(), state2.getContainer(), state2.getDate());
        }
    }
}
