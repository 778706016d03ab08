/*
 * Copies a screen state with details from one OfficeItemDelivery. Variant 0 puts the office id
 * into the last field of the unloading state, the slot InputCopier fills from
 * getCheckInLoadingOfficeId; variant 1 stores the whole office in the fifth field, the selected
 * office; any other variant puts the id into the last of the check-in view state's 20 fields. Each
 * branch makes one copy$default call whose mask leaves every other field unchanged.
 */
package app.unloading;

import app.checkin.CheckinViewState;

public final class StateCopier extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int $r8$classId;
    /**
     * Variants 0 and 2 read its id, so it must be non-null for them; variant 1 stores the
     * reference as it is.
     */
    public final OfficeItemDelivery $input;
    public java.lang.Object L$0;

    public StateCopier(OfficeItemDelivery officeItemDelivery, kotlin.coroutines.Continuation continuation, int i) {
        super(2, continuation);
        this.$r8$classId = i;
        this.$input = officeItemDelivery;
    }

    @Override
    public final kotlin.coroutines.Continuation create(java.lang.Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.$r8$classId) {
            case 0:
                StateCopier StateCopier = new StateCopier(this.$input, continuation, 0);
                StateCopier.L$0 = obj;
                return StateCopier;
            case 1:
                StateCopier StateCopier2 = new StateCopier(this.$input, continuation, 1);
                StateCopier2.L$0 = obj;
                return StateCopier2;
            default:
                StateCopier StateCopier3 = new StateCopier(this.$input, continuation, 2);
                StateCopier3.L$0 = obj;
                return StateCopier3;
        }
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object continuation) {
        switch (this.$r8$classId) {
            case 0:
                return ((StateCopier) create((ScToScUnloadingViewState) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 1:
                return ((StateCopier) create((ScToScUnloadingViewState) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
            default:
                return ((StateCopier) create((CheckinViewState) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
        }
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        java.lang.Object copied;
        switch (this.$r8$classId) {
            case 0:
                ScToScUnloadingViewState state = (ScToScUnloadingViewState) this.L$0;
                i7.u_2.O(obj);
                // Boxed because the last parameter of copy$default is a Long object, which in
                // other calls receives null.
                Long lId = new Long(this.$input.id);
                // 134217727 is 2^27 - 1: bits 0 to 26 are set and bit 27 is clear, so only the
                // 28th field takes lId.
                copied = ScToScUnloadingViewState.copy$default(state, null, null, null, null, null, null, null, false, 0, false, null, false, false, null, null, 0L, 0L, false, false, false, null, false, false, false, false, false, false, lId, 134217727);
                break;
            case 1:
                ScToScUnloadingViewState state2 = (ScToScUnloadingViewState) this.L$0;
                i7.u_2.O(obj);
                // 268435439 is all 28 bits minus 16, which clears bit 4, so only the fifth
                // parameter, the office, is applied.
                copied = ScToScUnloadingViewState.copy$default(state2, null, null, null, null, this.$input, null, null, false, 0, false, null, false, false, null, null, 0L, 0L, false, false, false, null, false, false, false, false, false, false, null, 268435439);
                break;
            default:
                CheckinViewState CheckinViewState2 = (CheckinViewState) this.L$0;
                i7.u_2.O(obj);
                Long lId2 = new Long(this.$input.id);
                // 524287 is 2^19 - 1, leaving bit 19 of 20 clear, so only the last field receives
                // lId2.
                copied = CheckinViewState.copy$default(CheckinViewState2, null, null, null, null, false, null, null, false, 0, 0L, 0L, null, null, false, false, false, false, false, false, lId2, 524287);
                break;
        }
        return copied;
    }
}
