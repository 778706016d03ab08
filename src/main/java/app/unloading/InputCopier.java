package app.unloading;

import app.checkout.model.DeliveryInfo;
import app.checkout.model.DeliveryOffice;
import app.unload.qr.ScToScUnloadingQRViewState;
import java.util.List;

/**
 * Fills a view state from delivery info, which may be null; $r8$classId picks the unloading screen
 * or the QR screen.
 */
public final class InputCopier extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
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
                // Case 0 expects the unloading state and case 1 the QR state; any other argument
                // type makes the cast throw.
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
                i7.u_2.O(obj);
                String totalPrice = null;
                DeliveryInfo input = this.$input;
                Long lValueOf = input != null ? new Long(input.id) : null;
                // With no input, String.valueOf(null) gives the text "null", not an empty string.
                String strValueOf = String.valueOf(lValueOf);
                Long routeId;
                if (input != null && (routeId = input.routeId) != null) {
                    stringOrEmpty = String.valueOf(routeId.longValue());
                } else {
                    stringOrEmpty = null;
                }
                // A missing route id becomes an empty string, while a missing total price stays
                // null. Mask 268435448 clears bits 0 to 2, so only these three fields change.
                return ScToScUnloadingViewState.copy$default(state, strValueOf, stringOrEmpty == null ? "" : stringOrEmpty, input != null ? input.totalPrice : totalPrice, null, null, null, null, false, 0, false, null, false, false, null, null, 0L, 0L, false, false, false, null, false, false, false, false, false, false, null, 268435448);
            default:
                ScToScUnloadingQRViewState state2 = (ScToScUnloadingQRViewState) this.L$0;
                i7.u_2.O(obj);
                DeliveryInfo input4 = this.$input;
                List offices;
                DeliveryOffice office;
                String gate;
                // Any null along the path from input to offices, the office picked there and its
                // gate falls back to gate "0".
                if (input4 == null || (offices = input4.offices) == null || (office = (DeliveryOffice) so.o_2.V0(offices)) == null || (gate = office.gate) == null) {
                    gate = "0";
                }
                // Mask 510 leaves bit 0 clear, so only the gate is replaced and the other fields
                // keep their defaults.
                return ScToScUnloadingQRViewState.copy$default(state2, gate, 0L, null, null, 510);
        }
    }
}
