/*
 * Turns a screen's current view state into its next one inside a coroutine. A caller invokes the
 * lambda with a state and a continuation. invoke checks the state's type and builds a fresh
 * instance through create, which stores the state as receiver. invokeSuspend on that instance then
 * returns a copy of the state with selected fields replaced. The id chosen at construction steers
 * all three switches, so create, invoke and invokeSuspend must agree on the state type each id
 * expects. States handled are the FAQ, SC-to-SC loading reserve, supplier balance, bank details
 * and comment screen states.
 */
package app.faq2;

import analytics.AnalyticsLogger;

import app.datetime.DateTimeUtils;

import app.flow6.CommentViewModel;

import app.locale.PluralRule;

import app.reserve.coroutine.ScToScLoadingReserveViewState;

import app.supplier.balance.SupplierBalanceViewState;

import kotlin.ResultKt;

import bank.details.BankDetailsViewState;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

/**
 * One suspend lambda class serves many screens. The id picks the state type the receiver is cast
 * to and the copy that invokeSuspend returns. Each branch maps an old view state to a new one and
 * does not suspend. Kinds 1 to 3 (the write-off details) stand in DispatchLambda.java.
 */
public final class DispatchLambda extends SuspendLambda implements Function2 {
    // Selects which state transformation this lambda performs.
    public final int id;
    /**
     * The current view state passed to create. invokeSuspend casts it to the type that matches id,
     * so a mismatched id and receiver throws ClassCastException.
     */
    public Object receiver;

    /**
     * The first argument is the arity handed to SuspendLambda and the second becomes id. create
     * always passes 2 as the arity, which matches the two arguments of invoke (state and
     * continuation). Because id is final, an instance performs one transformation for its whole
     * life.
     */
    public DispatchLambda(int i, Continuation continuation, int i2) {
        super(i, continuation);
        this.id = i2;
    }

    /**
     * obj is stored as receiver without any cast, so a receiver of the wrong type is only caught
     * later, in invoke or invokeSuspend. The given continuation goes to the new instance's
     * constructor, and this instance itself is left unchanged.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call gets a fresh instance with the same id and arity 2, so concurrent invocations
        // never share receiver. Any id above 28 falls to the default branch and is stored as 29.
        switch (id) {
            // Ids 1 to 3 have no case here. Like any id above 28, they produce an instance with id
            // 29, which invoke and invokeSuspend treat as a CommentViewModel.
            case 0:
                // Each branch differs only in the id it passes on. Adding a transformation needs a
                // matching case here, in invoke and in invokeSuspend, or the new id falls into the
                // CommentViewModel default.
                DispatchLambda dispatchLambda = new DispatchLambda(2, continuation, 0);
                dispatchLambda.receiver = obj;
                return dispatchLambda;
            case 4:
                DispatchLambda dispatchLambda5 = new DispatchLambda(2, continuation, 4);
                dispatchLambda5.receiver = obj;
                return dispatchLambda5;
            case 5:
                DispatchLambda dispatchLambda6 = new DispatchLambda(2, continuation, 5);
                dispatchLambda6.receiver = obj;
                return dispatchLambda6;
            case 6:
                DispatchLambda dispatchLambda7 = new DispatchLambda(2, continuation, 6);
                dispatchLambda7.receiver = obj;
                return dispatchLambda7;
            case 7:
                DispatchLambda dispatchLambda8 = new DispatchLambda(2, continuation, 7);
                dispatchLambda8.receiver = obj;
                return dispatchLambda8;
            case 8:
                DispatchLambda dispatchLambda9 = new DispatchLambda(2, continuation, 8);
                dispatchLambda9.receiver = obj;
                return dispatchLambda9;
            case 9:
                DispatchLambda dispatchLambda10 = new DispatchLambda(2, continuation, 9);
                dispatchLambda10.receiver = obj;
                return dispatchLambda10;
            case 10:
                DispatchLambda dispatchLambda11 = new DispatchLambda(2, continuation, 10);
                dispatchLambda11.receiver = obj;
                return dispatchLambda11;
            case 11:
                DispatchLambda dispatchLambda12 = new DispatchLambda(2, continuation, 11);
                dispatchLambda12.receiver = obj;
                return dispatchLambda12;
            case 12:
                DispatchLambda dispatchLambda13 = new DispatchLambda(2, continuation, 12);
                dispatchLambda13.receiver = obj;
                return dispatchLambda13;
            case 13:
                DispatchLambda dispatchLambda14 = new DispatchLambda(2, continuation, 13);
                dispatchLambda14.receiver = obj;
                return dispatchLambda14;
            case 14:
                DispatchLambda dispatchLambda15 = new DispatchLambda(2, continuation, 14);
                dispatchLambda15.receiver = obj;
                return dispatchLambda15;
            case 15:
                DispatchLambda dispatchLambda16 = new DispatchLambda(2, continuation, 15);
                dispatchLambda16.receiver = obj;
                return dispatchLambda16;
            case 16:
                DispatchLambda dispatchLambda17 = new DispatchLambda(2, continuation, 16);
                dispatchLambda17.receiver = obj;
                return dispatchLambda17;
            case 17:
                DispatchLambda dispatchLambda18 = new DispatchLambda(2, continuation, 17);
                dispatchLambda18.receiver = obj;
                return dispatchLambda18;
            case 18:
                DispatchLambda dispatchLambda19 = new DispatchLambda(2, continuation, 18);
                dispatchLambda19.receiver = obj;
                return dispatchLambda19;
            case 19:
                DispatchLambda dispatchLambda20 = new DispatchLambda(2, continuation, 19);
                dispatchLambda20.receiver = obj;
                return dispatchLambda20;
            case 20:
                DispatchLambda dispatchLambda21 = new DispatchLambda(2, continuation, 20);
                dispatchLambda21.receiver = obj;
                return dispatchLambda21;
            case 21:
                DispatchLambda dispatchLambda22 = new DispatchLambda(2, continuation, 21);
                dispatchLambda22.receiver = obj;
                return dispatchLambda22;
            case 22:
                DispatchLambda dispatchLambda23 = new DispatchLambda(2, continuation, 22);
                dispatchLambda23.receiver = obj;
                return dispatchLambda23;
            case 23:
                DispatchLambda dispatchLambda24 = new DispatchLambda(2, continuation, 23);
                dispatchLambda24.receiver = obj;
                return dispatchLambda24;
            case 24:
                DispatchLambda dispatchLambda25 = new DispatchLambda(2, continuation, 24);
                dispatchLambda25.receiver = obj;
                return dispatchLambda25;
            case 25:
                DispatchLambda dispatchLambda26 = new DispatchLambda(2, continuation, 25);
                dispatchLambda26.receiver = obj;
                return dispatchLambda26;
            case 26:
                DispatchLambda dispatchLambda27 = new DispatchLambda(2, continuation, 26);
                dispatchLambda27.receiver = obj;
                return dispatchLambda27;
            case 27:
                DispatchLambda dispatchLambda28 = new DispatchLambda(2, continuation, 27);
                dispatchLambda28.receiver = obj;
                return dispatchLambda28;
            case 28:
                DispatchLambda dispatchLambda29 = new DispatchLambda(2, continuation, 28);
                dispatchLambda29.receiver = obj;
                return dispatchLambda29;
            // An instance built here carries id 29. Calling create on it again lands in this
            // branch once more, so the id stays 29 from then on.
            default:
                DispatchLambda dispatchLambda30 = new DispatchLambda(2, continuation, 29);
                dispatchLambda30.receiver = obj;
                return dispatchLambda30;
        }
    }

    /**
     * obj is the current state and obj2 the continuation. Every invokeSuspend branch returns a
     * copied state directly, so the value returned here is always the new state and never a
     * suspension marker.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts only check the receiver's type at this point. The real work happens in
        // invokeSuspend on the new instance created here.
        switch (id) {
            case 0:
                // Unit is passed as the resume value because there is no earlier suspension whose
                // result would be needed.
                return  ((DispatchLambda) create((FaqViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            // Cases 4 to 9 expect a ScToScLoadingReserveViewState. Any other state type throws
            // ClassCastException at this cast, before create runs.
            case 4:
                return  ((DispatchLambda) create((ScToScLoadingReserveViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return  ((DispatchLambda) create((ScToScLoadingReserveViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return  ((DispatchLambda) create((ScToScLoadingReserveViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return  ((DispatchLambda) create((ScToScLoadingReserveViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return  ((DispatchLambda) create((ScToScLoadingReserveViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return  ((DispatchLambda) create((ScToScLoadingReserveViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            // Cases 10 to 12 expect the supplier balance state.
            case 10:
                return  ((DispatchLambda) create((app.supplier.balance.SupplierBalanceViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 11:
                return  ((DispatchLambda) create((app.supplier.balance.SupplierBalanceViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 12:
                return  ((DispatchLambda) create((app.supplier.balance.SupplierBalanceViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            // Cases 13 to 21 expect the bank details state.
            case 13:
                return  ((DispatchLambda) create((bank.details.BankDetailsViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 14:
                return  ((DispatchLambda) create((bank.details.BankDetailsViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 15:
                return  ((DispatchLambda) create((bank.details.BankDetailsViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 16:
                return  ((DispatchLambda) create((bank.details.BankDetailsViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 17:
                return  ((DispatchLambda) create((bank.details.BankDetailsViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 18:
                return  ((DispatchLambda) create((bank.details.BankDetailsViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 19:
                return  ((DispatchLambda) create((bank.details.BankDetailsViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 20:
                return  ((DispatchLambda) create((bank.details.BankDetailsViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 21:
                return  ((DispatchLambda) create((bank.details.BankDetailsViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            // Cases 22 to 28 and the default all expect a CommentViewModel, so an instance with id
            // 1, 2 or 3 also requires one.
            case 22:
                return  ((DispatchLambda) create((CommentViewModel) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 23:
                return  ((DispatchLambda) create((CommentViewModel) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 24:
                return  ((DispatchLambda) create((CommentViewModel) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 25:
                return  ((DispatchLambda) create((CommentViewModel) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 26:
                return  ((DispatchLambda) create((CommentViewModel) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 27:
                return  ((DispatchLambda) create((CommentViewModel) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 28:
                return  ((DispatchLambda) create((CommentViewModel) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            // Reached by id 29 and by any other id without its own case.
            default:
                return ((DispatchLambda) create((CommentViewModel) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * The receiver read in each branch is the one create stored. An instance made directly by the
     * constructor has a null receiver, so only instances returned by create have a state to copy.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        // In every branch, throwIfFailed runs first, so a failure result delivered to the lambda
        // is rethrown before any state is built. The last argument of each copy$default is a bit
        // mask. A set bit keeps the receiver's value for that parameter, and only parameters with
        // a clear bit take the value passed. That is why most of the literal nulls, zeros and
        // falses below have no effect.
        switch (id) {
            case 0:
                Object obj2 = this.receiver;
                // The cast runs before throwOnFailure. A receiver of the wrong type therefore
                // throws ClassCastException even when obj is a failure result.
                FaqViewState faqViewState = (FaqViewState) obj2;
                ResultKt.throwOnFailure(obj);
                // The FAQ state is copied with one field changed, and every other field keeps the
                // receiver's value.
                return FaqViewState.copy$default(faqViewState, null, null, 0, null, true, null, false, null, 479);
            case 4:
                Object obj6 = this.receiver;
                ScToScLoadingReserveViewState scToScLoadingReserveViewState = (ScToScLoadingReserveViewState) obj6;
                ResultKt.throwOnFailure(obj);
                // Cases 4, 6 and 9 are identical: same arguments and mask 1015807. Changing one
                // does not change the others.
                return ScToScLoadingReserveViewState.copy$default(scToScLoadingReserveViewState, null, null, 0L, 0L, null, null, 0L, null, null, 0, 0, false, false, false, false, false, 1015807);
            case 5:
                Object obj7 = this.receiver;
                ScToScLoadingReserveViewState scToScLoadingReserveViewState2 = (ScToScLoadingReserveViewState) obj7;
                ResultKt.throwOnFailure(obj);
                return ScToScLoadingReserveViewState.copy$default(scToScLoadingReserveViewState2, null, null, 0L, 0L, null, null, 0L, null, null, 0, 0, false, true, false, false, false, 1015807);
            case 6:
                Object obj8 = this.receiver;
                ScToScLoadingReserveViewState scToScLoadingReserveViewState3 = (ScToScLoadingReserveViewState) obj8;
                ResultKt.throwOnFailure(obj);
                return ScToScLoadingReserveViewState.copy$default(scToScLoadingReserveViewState3, null, null, 0L, 0L, null, null, 0L, null, null, 0, 0, false, false, false, false, false, 1015807);
            case 7:
                Object obj9 = this.receiver;
                ScToScLoadingReserveViewState scToScLoadingReserveViewState4 = (ScToScLoadingReserveViewState) obj9;
                ResultKt.throwOnFailure(obj);
                // This branch and case 8 use different masks from the others (884735 and 917503),
                // so they override a different set of fields than cases 4, 5, 6 and 9.
                return ScToScLoadingReserveViewState.copy$default(scToScLoadingReserveViewState4, null, null, 0L, 0L, null, null, 0L, null, null, 0, 0, false, false, false, true, false, 884735);
            case 8:
                Object obj10 = this.receiver;
                ScToScLoadingReserveViewState scToScLoadingReserveViewState5 = (ScToScLoadingReserveViewState) obj10;
                ResultKt.throwOnFailure(obj);
                return ScToScLoadingReserveViewState.copy$default(scToScLoadingReserveViewState5, null, null, 0L, 0L, null, null, 0L, null, null, 0, 0, false, false, false, false, false, 917503);
            // 1048575 minus 1015807 is 32768, so among the low twenty bits only bit 15 is clear.
            // The sixteenth argument, false, is therefore the value written. The other literals in
            // this call only fill parameter slots.
            case 9:
                Object obj11 = this.receiver;
                ScToScLoadingReserveViewState scToScLoadingReserveViewState6 = (ScToScLoadingReserveViewState) obj11;
                ResultKt.throwOnFailure(obj);
                return ScToScLoadingReserveViewState.copy$default(scToScLoadingReserveViewState6, null, null, 0L, 0L, null, null, 0L, null, null, 0, 0, false, false, false, false, false, 1015807);
            // 2097151 minus 2097087 is 64, so bit 6 is the only clear bit. The seventh argument is
            // the one written: true in this case and false in cases 11 and 12.
            case 10:
                Object obj12 = this.receiver;
                SupplierBalanceViewState supplierBalanceViewState = (SupplierBalanceViewState) obj12;
                ResultKt.throwOnFailure(obj);
                // Case 10 passes true at a position where cases 11 and 12 pass false. All three
                // use mask 2097087, so they write the same field with opposite values.
                return SupplierBalanceViewState.copy$default(supplierBalanceViewState, null, 0.0d, null, null, false, false, true, false, false, false, false, false, null, null, null, null, 0, null, false, null, 2097087);
            // Cases 11 and 12 pass identical arguments and the same mask, so from the same
            // receiver they produce equal states.
            case 11:
                Object obj13 = this.receiver;
                SupplierBalanceViewState supplierBalanceViewState2 = (SupplierBalanceViewState) obj13;
                ResultKt.throwOnFailure(obj);
                return SupplierBalanceViewState.copy$default(supplierBalanceViewState2, null, 0.0d, null, null, false, false, false, false, false, false, false, false, null, null, null, null, 0, null, false, null, 2097087);
            case 12:
                Object obj14 = this.receiver;
                SupplierBalanceViewState supplierBalanceViewState3 = (SupplierBalanceViewState) obj14;
                ResultKt.throwOnFailure(obj);
                return SupplierBalanceViewState.copy$default(supplierBalanceViewState3, null, 0.0d, null, null, false, false, false, false, false, false, false, false, null, null, null, null, 0, null, false, null, 2097087);
            // Mask 383 is binary 101111111, so bit 7 is clear. The eighth argument, false, is
            // written, and every other field comes from the receiver.
            case 13:
                Object obj15 = this.receiver;
                BankDetailsViewState bankDetailsViewState = (BankDetailsViewState) obj15;
                ResultKt.throwOnFailure(obj);
                // Cases 13 through 17 and 19 through 21 are identical, with mask 383.
                return BankDetailsViewState.copy$default(bankDetailsViewState, null, 0L, null, null, null, null, null, false, false, 383);
            case 14:
                Object obj16 = this.receiver;
                BankDetailsViewState bankDetailsViewState2 = (BankDetailsViewState) obj16;
                ResultKt.throwOnFailure(obj);
                return BankDetailsViewState.copy$default(bankDetailsViewState2, null, 0L, null, null, null, null, null, false, false, 383);
            case 15:
                Object obj17 = this.receiver;
                BankDetailsViewState bankDetailsViewState3 = (BankDetailsViewState) obj17;
                ResultKt.throwOnFailure(obj);
                return BankDetailsViewState.copy$default(bankDetailsViewState3, null, 0L, null, null, null, null, null, false, false, 383);
            case 16:
                Object obj18 = this.receiver;
                BankDetailsViewState bankDetailsViewState4 = (BankDetailsViewState) obj18;
                ResultKt.throwOnFailure(obj);
                return BankDetailsViewState.copy$default(bankDetailsViewState4, null, 0L, null, null, null, null, null, false, false, 383);
            case 17:
                Object obj19 = this.receiver;
                BankDetailsViewState bankDetailsViewState5 = (BankDetailsViewState) obj19;
                ResultKt.throwOnFailure(obj);
                return BankDetailsViewState.copy$default(bankDetailsViewState5, null, 0L, null, null, null, null, null, false, false, 383);
            // 447 is binary 110111111: bit 6 is clear and bit 7 is set. The seventh argument, the
            // empty string, is written. Unlike in the 383 branches, the eighth field keeps the
            // receiver's value, so the trailing false values here have no effect.
            case 18:
                Object obj20 = this.receiver;
                BankDetailsViewState bankDetailsViewState6 = (BankDetailsViewState) obj20;
                ResultKt.throwOnFailure(obj);
                // This is the only bank-details branch with a different mask, 447. It passes an
                // empty string, so a different field is overwritten than in the 383 branches.
                return BankDetailsViewState.copy$default(bankDetailsViewState6, null, 0L, null, null, null, null, "", false, false, 447);
            case 19:
                Object obj21 = this.receiver;
                BankDetailsViewState bankDetailsViewState7 = (BankDetailsViewState) obj21;
                ResultKt.throwOnFailure(obj);
                return BankDetailsViewState.copy$default(bankDetailsViewState7, null, 0L, null, null, null, null, null, false, false, 383);
            case 20:
                Object obj22 = this.receiver;
                BankDetailsViewState bankDetailsViewState8 = (BankDetailsViewState) obj22;
                ResultKt.throwOnFailure(obj);
                return BankDetailsViewState.copy$default(bankDetailsViewState8, null, 0L, null, null, null, null, null, false, false, 383);
            case 21:
                Object obj23 = this.receiver;
                BankDetailsViewState bankDetailsViewState9 = (BankDetailsViewState) obj23;
                ResultKt.throwOnFailure(obj);
                return BankDetailsViewState.copy$default(bankDetailsViewState9, null, 0L, null, null, null, null, null, false, false, 383);
            // 4194303 minus 4194271 is 32, so bit 5 is clear. The sixth argument is the one
            // written: false here, true in the default branch.
            case 22:
                Object obj24 = this.receiver;
                CommentViewModel commentViewModel = (CommentViewModel) obj24;
                ResultKt.throwOnFailure(obj);
                // Case 22 and the default branch share mask 4194271. The default passes true in
                // the sixth boolean slot, where case 22 passes false.
                return CommentViewModel.copy$default(commentViewModel, null, null, null, null, false, false, false, false, 0, false, null, false, false, false, false, false, null, 0L, null, null, null, 4194271);
            // Cases 23 and 26 pass the same arguments and mask 4177919, so from the same receiver
            // they produce equal states.
            case 23:
                Object obj25 = this.receiver;
                CommentViewModel commentViewModel2 = (CommentViewModel) obj25;
                ResultKt.throwOnFailure(obj);
                return CommentViewModel.copy$default(commentViewModel2, null, null, null, null, false, false, false, false, 0, false, null, false, false, true, false, false, null, 0L, null, null, null, 4177919);
            // 4194303 minus 4194299 is 4, so only bit 2 is clear. The third argument, the text
            // DateTimeUtils.formatTimeWithSeconds builds for 0, is written, and the receiver keeps
            // all its other fields.
            case 24:
                Object obj26 = this.receiver;
                CommentViewModel commentViewModel3 = (CommentViewModel) obj26;
                ResultKt.throwOnFailure(obj);
                // Cases 24 and 25 format time 0 and apply it with mask 4194299. The text is
                // recomputed on every call.
                return CommentViewModel.copy$default(commentViewModel3, null, null, DateTimeUtils.formatTimeWithSeconds(0L), null, false, false, false, false, 0, false, null, false, false, false, false, false, null, 0L, null, null, null, 4194299);
            case 25:
                Object obj27 = this.receiver;
                CommentViewModel commentViewModel4 = (CommentViewModel) obj27;
                ResultKt.throwOnFailure(obj);
                return CommentViewModel.copy$default(commentViewModel4, null, null, DateTimeUtils.formatTimeWithSeconds(0L), null, false, false, false, false, 0, false, null, false, false, false, false, false, null, 0L, null, null, null, 4194299);
            case 26:
                Object obj28 = this.receiver;
                CommentViewModel commentViewModel5 = (CommentViewModel) obj28;
                ResultKt.throwOnFailure(obj);
                return CommentViewModel.copy$default(commentViewModel5, null, null, null, null, false, false, false, false, 0, false, null, false, false, true, false, false, null, 0L, null, null, null, 4177919);
            case 27:
                Object obj29 = this.receiver;
                CommentViewModel commentViewModel6 = (CommentViewModel) obj29;
                ResultKt.throwOnFailure(obj);
                // Cases 27 and 28 share mask 4128767. They differ only in the boolean passed, true
                // here and false in 28.
                return CommentViewModel.copy$default(commentViewModel6, null, null, null, null, false, false, false, false, 0, false, null, false, false, false, false, true, null, 0L, null, null, null, 4128767);
            case 28:
                Object obj30 = this.receiver;
                CommentViewModel commentViewModel7 = (CommentViewModel) obj30;
                ResultKt.throwOnFailure(obj);
                return CommentViewModel.copy$default(commentViewModel7, null, null, null, null, false, false, false, false, 0, false, null, false, false, false, false, false, null, 0L, null, null, null, 4128767);
            // Handles id 29, which create gives to ids 1 to 3 and to any id above 28. It would
            // also handle any other id without a case of its own if such an instance were built
            // directly with the constructor.
            default:
                Object obj31 = this.receiver;
                CommentViewModel commentViewModel8 = (CommentViewModel) obj31;
                ResultKt.throwOnFailure(obj);
                return CommentViewModel.copy$default(commentViewModel8, null, null, null, null, false, true, false, false, 0, false, null, false, false, false, false, false, null, 0L, null, null, null, 4194271);
        }
    }
}
