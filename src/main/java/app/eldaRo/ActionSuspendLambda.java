/*
 * Maps a numeric case index to one of thirty small suspending actions, each taking a single input
 * and producing an updated view state, a Boolean, or a posted notification. A caller holds an
 * instance built with some case index and calls invoke with the input and a continuation. invoke
 * passes both to create, which builds a fresh instance carrying the same index and the input in
 * value, then runs that instance's invokeSuspend with Unit. invokeSuspend switches on the index
 * again, reads value as the type its case expects, rethrows a failed result and returns the new
 * value. The index must mean the same action in all three switches, so adding or moving a case
 * means editing each one.
 */
package app.eldaRo;

import app.chat.SupportChatViewState;
import app.common.state.LoadState;
import app.common.util.CachedVectorC;
import app.feed.PaymentWithdrawViewState;
import app.filter.gate.GatesFilterViewState;
import app.model3.ExternalLinkItem;
import app.model3.LoadingStatus;
import app.model3.OperationContext;
import app.returns.ScToPupCheckReturnScanViewState;
import kotlin.ResultKt;
import app.ui.common2.UiHelper;
import app.unloading.ScToScUnloadingViewState;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The case index is fixed at construction but value is a plain public field; the instance invoke
 * is called on keeps its own value, because create hands the input to a new instance instead.
 */
public final class ActionSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Input for one run, assigned by create right after construction; invokeSuspend casts it to the
    * type its case reads.
    */
   public Object value;
   /**
    * Selects the action in all three switches; indexes 0 to 28 have their own cases, and any other
    * index, negative ones included, falls to the default branches.
    */
   public final int caseIndex;

   /**
    * arity goes to SuspendLambda unchanged; create always passes 2, matching Function2's two
    * parameters, the input and the continuation.
    */
   public ActionSuspendLambda(int arity, Continuation completion, int caseIndex) {
      super(arity, completion);
      this.caseIndex = caseIndex;
   }

   /**
    * Builds a new instance for each run instead of reusing this one, so repeated invocations each
    * get their own value and this instance's value stays as it was.
    */
   @Override
   public final Continuation create(Object value, Continuation completion) {
      ActionSuspendLambda action;
      switch (caseIndex) {
         // Cases 0 to 28 differ only in the index they copy; the input is stored whatever its
         // type, and its type is checked only by the casts in invoke and invokeSuspend.
         case 0: 
            action = new ActionSuspendLambda(2, completion, 0);
            action.value = value;
            return action;
         case 1: 
            action = new ActionSuspendLambda(2, completion, 1);
            action.value = value;
            return action;
         case 2: 
            action = new ActionSuspendLambda(2, completion, 2);
            action.value = value;
            return action;
         case 3: 
            action = new ActionSuspendLambda(2, completion, 3);
            action.value = value;
            return action;
         case 4: 
            action = new ActionSuspendLambda(2, completion, 4);
            action.value = value;
            return action;
         case 5: 
            action = new ActionSuspendLambda(2, completion, 5);
            action.value = value;
            return action;
         case 6: 
            action = new ActionSuspendLambda(2, completion, 6);
            action.value = value;
            return action;
         case 7: 
            action = new ActionSuspendLambda(2, completion, 7);
            action.value = value;
            return action;
         case 8: 
            action = new ActionSuspendLambda(2, completion, 8);
            action.value = value;
            return action;
         case 9: 
            action = new ActionSuspendLambda(2, completion, 9);
            action.value = value;
            return action;
         case 10: 
            action = new ActionSuspendLambda(2, completion, 10);
            action.value = value;
            return action;
         case 11: 
            action = new ActionSuspendLambda(2, completion, 11);
            action.value = value;
            return action;
         case 12: 
            action = new ActionSuspendLambda(2, completion, 12);
            action.value = value;
            return action;
         case 13: 
            action = new ActionSuspendLambda(2, completion, 13);
            action.value = value;
            return action;
         case 14: 
            action = new ActionSuspendLambda(2, completion, 14);
            action.value = value;
            return action;
         case 15: 
            action = new ActionSuspendLambda(2, completion, 15);
            action.value = value;
            return action;
         case 16: 
            action = new ActionSuspendLambda(2, completion, 16);
            action.value = value;
            return action;
         case 17: 
            action = new ActionSuspendLambda(2, completion, 17);
            action.value = value;
            return action;
         case 18: 
            action = new ActionSuspendLambda(2, completion, 18);
            action.value = value;
            return action;
         case 19: 
            action = new ActionSuspendLambda(2, completion, 19);
            action.value = value;
            return action;
         case 20: 
            action = new ActionSuspendLambda(2, completion, 20);
            action.value = value;
            return action;
         case 21: 
            action = new ActionSuspendLambda(2, completion, 21);
            action.value = value;
            return action;
         case 22: 
            action = new ActionSuspendLambda(2, completion, 22);
            action.value = value;
            return action;
         case 23: 
            action = new ActionSuspendLambda(2, completion, 23);
            action.value = value;
            return action;
         case 24: 
            action = new ActionSuspendLambda(2, completion, 24);
            action.value = value;
            return action;
         case 25: 
            action = new ActionSuspendLambda(2, completion, 25);
            action.value = value;
            return action;
         case 26: 
            action = new ActionSuspendLambda(2, completion, 26);
            action.value = value;
            return action;
         case 27: 
            action = new ActionSuspendLambda(2, completion, 27);
            action.value = value;
            return action;
         case 28: 
            action = new ActionSuspendLambda(2, completion, 28);
            action.value = value;
            return action;
         // Any unlisted index is recorded as 29: for example caseIndex 42 yields a new instance
         // with caseIndex 29, which again reaches the default branches of invoke and
         // invokeSuspend, so it runs the same action as 42 would.
         default: 
            action = new ActionSuspendLambda(2, completion, 29);
            action.value = value;
            return action;
      }
   }

   /**
    * Called with p1 as the input and p2 as the continuation. Each case casts p1 to the type its
    * invokeSuspend case reads, so a wrong type fails here with ClassCastException before any
    * instance is built. Unit is passed as the result, so throwOnFailure in invokeSuspend returns
    * normally on this path.
    */
   @Override
   public final Object invoke(Object p1, Object p2) {
      switch (caseIndex) {
         // Cases 0 to 5, 7 and 8 take an EldaRoViewState.
         case 0: 
            return ((ActionSuspendLambda)create((EldaRoViewState)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
         case 1: 
            return ((ActionSuspendLambda)create((EldaRoViewState)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
         case 2: 
            return ((ActionSuspendLambda)create((EldaRoViewState)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
         case 3: 
            return ((ActionSuspendLambda)create((EldaRoViewState)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
         case 4: 
            return ((ActionSuspendLambda)create((EldaRoViewState)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
         case 5: 
            return ((ActionSuspendLambda)create((EldaRoViewState)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
         case 6: 
            // The only case that takes an ExternalLinkItem.
            return ((ActionSuspendLambda)create((ExternalLinkItem)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
         case 7: 
            return ((ActionSuspendLambda)create((EldaRoViewState)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
         case 8: 
            return ((ActionSuspendLambda)create((EldaRoViewState)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
         case 9: 
            // Case 9 takes a SupportChatViewState and case 10 a LoadState.
            return ((ActionSuspendLambda)create((SupportChatViewState)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
         case 10: 
            return ((ActionSuspendLambda)create((LoadState)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
         case 11: 
            // Case 11 takes a PaymentWithdrawViewState; cases 12 to 15 take a
            // ScToPupCheckReturnScanViewState.
            return ((ActionSuspendLambda)create((PaymentWithdrawViewState)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
         case 12: 
            return ((ActionSuspendLambda)create((ScToPupCheckReturnScanViewState)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
         case 13: 
            return ((ActionSuspendLambda)create((ScToPupCheckReturnScanViewState)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
         case 14: 
            return ((ActionSuspendLambda)create((ScToPupCheckReturnScanViewState)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
         case 15: 
            return ((ActionSuspendLambda)create((ScToPupCheckReturnScanViewState)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
         case 16: 
            // Cases 16 to 28 and default all take a ScToScUnloadingViewState.
            return ((ActionSuspendLambda)create((ScToScUnloadingViewState)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
         case 17: 
            return ((ActionSuspendLambda)create((ScToScUnloadingViewState)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
         case 18: 
            return ((ActionSuspendLambda)create((ScToScUnloadingViewState)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
         case 19: 
            return ((ActionSuspendLambda)create((ScToScUnloadingViewState)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
         case 20: 
            return ((ActionSuspendLambda)create((ScToScUnloadingViewState)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
         case 21: 
            return ((ActionSuspendLambda)create((ScToScUnloadingViewState)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
         case 22: 
            return ((ActionSuspendLambda)create((ScToScUnloadingViewState)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
         case 23: 
            return ((ActionSuspendLambda)create((ScToScUnloadingViewState)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
         case 24: 
            return ((ActionSuspendLambda)create((ScToScUnloadingViewState)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
         case 25: 
            return ((ActionSuspendLambda)create((ScToScUnloadingViewState)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
         case 26: 
            return ((ActionSuspendLambda)create((ScToScUnloadingViewState)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
         case 27: 
            return ((ActionSuspendLambda)create((ScToScUnloadingViewState)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
         case 28: 
            return ((ActionSuspendLambda)create((ScToScUnloadingViewState)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
         default: 
            return ((ActionSuspendLambda)create((ScToScUnloadingViewState)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
      }
   }

   /**
    * Runs the action chosen by caseIndex on value and returns its result directly; no case returns
    * a suspension marker. Every case except 6 and 10 returns a static copy call on the stored
    * state, passing null, zero or false in most slots plus a trailing integer that differs between
    * cases.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      ScToScUnloadingViewState unloading;
      LoadState loadState;
      ScToPupCheckReturnScanViewState pup;
      switch (caseIndex) {
         case 0: 
            EldaRoViewState state = (EldaRoViewState)value;
            // Rethrows the exception if result holds a failure, before any new state is built;
            // every case repeats this step right after reading value.
            ResultKt.throwOnFailure(result);
            // Cases 0 and 1 pass identical arguments apart from the trailing integer.
            return EldaRoViewState.copy(state, 0, 0, null, 0, false, false, null, null, null, false, null, null, null, null, null, 262142);
         case 1: 
            state = (EldaRoViewState)value;
            ResultKt.throwOnFailure(result);
            return EldaRoViewState.copy(state, 0, 0, null, 0, false, false, null, null, null, false, null, null, null, null, null, 262095);
         case 2: 
            state = (EldaRoViewState)value;
            ResultKt.throwOnFailure(result);
            // Cases 2, 3 and 5 also build a GatesFilterViewState from state.gatesFilterState and
            // pass it in the ninth slot: case 2 passes false with 3, case 3 false with 1, case 5
            // true with 3, all with the same outer trailing integer 260095.
            return EldaRoViewState.copy(state, 0, 0, null, 0, false, false, null, null, GatesFilterViewState.copy(state.gatesFilterState, null, null, false, 3), false, null, null, null, null, null, 260095);
         case 3: 
            state = (EldaRoViewState)value;
            ResultKt.throwOnFailure(result);
            return EldaRoViewState.copy(state, 0, 0, null, 0, false, false, null, null, GatesFilterViewState.copy(state.gatesFilterState, null, null, false, 1), false, null, null, null, null, null, 260095);
         case 4: 
            state = (EldaRoViewState)value;
            ResultKt.throwOnFailure(result);
            // Passes the opposite of the current isVisibleProblemOnShiftBS in the sixth slot, so a
            // true flag goes in as false and a false one as true.
            return EldaRoViewState.copy(state, 0, 0, null, 0, false, !state.isVisibleProblemOnShiftBS, null, null, null, false, null, null, null, null, null, 262015);
         case 5: 
            state = (EldaRoViewState)value;
            ResultKt.throwOnFailure(result);
            return EldaRoViewState.copy(state, 0, 0, null, 0, false, false, null, null, GatesFilterViewState.copy(state.gatesFilterState, null, null, true, 3), false, null, null, null, null, null, 260095);
         case 6: 
            // Reads title, position, url and status from the link and passes them to
            // UiHelper.postNotification in the order title, url, position, status. Returns Unit,
            // since this action builds no state.
            ExternalLinkItem link = (ExternalLinkItem)value;
            ResultKt.throwOnFailure(result);
            String title = link.getTitle();
            Integer position = link.getPosition();
            String url = link.getUrl();
            UiHelper.postNotification(title, url, position, link.getStatus());
            return Unit.INSTANCE;
         case 7: 
            state = (EldaRoViewState)value;
            ResultKt.throwOnFailure(result);
            // Passes LoadingStatus.LOADING in the last slot before the trailing integer.
            return EldaRoViewState.copy(state, 0, 0, null, 0, false, false, null, null, null, false, null, null, null, null, LoadingStatus.LOADING, 131071);
         case 8: 
            state = (EldaRoViewState)value;
            ResultKt.throwOnFailure(result);
            // Passes EmptyList.INSTANCE together with LoadingStatus.ERROR, so the error copy also
            // supplies an empty list.
            return EldaRoViewState.copy(state, 0, 0, null, 0, false, false, null, null, null, false, null, null, null, EmptyList.INSTANCE, LoadingStatus.ERROR, 65535);
         case 9: 
            SupportChatViewState chat = (SupportChatViewState)value;
            ResultKt.throwOnFailure(result);
            // Every slot gets null or false, so only the trailing integer 8187 gives this call its
            // effect.
            return SupportChatViewState.copy(chat, null, false, false, null, false, false, null, null, null, null, false, false, 8187);
         case 10: 
            loadState = (LoadState)value;
            ResultKt.throwOnFailure(result);
            // Returns a boxed Boolean instead of a state: the negation of CachedVectorC.check on
            // the LoadState, so a false from check yields Boolean.TRUE.
            return (Object)(!CachedVectorC.check(loadState));
         case 11: 
            PaymentWithdrawViewState payment = (PaymentWithdrawViewState)value;
            ResultKt.throwOnFailure(result);
            // Every slot gets null, zero or false, with trailing integer 1535.
            return PaymentWithdrawViewState.copy(payment, null, 0, null, null, null, null, null, false, false, 1535);
         case 12: 
            pup = (ScToPupCheckReturnScanViewState)value;
            ResultKt.throwOnFailure(result);
            // Case 12 passes true in the last Boolean slot; cases 13 and 14 pass false with the
            // same 127, so they make identical calls, and case 15 passes false with 247.
            return ScToPupCheckReturnScanViewState.copy(pup, null, null, null, null, true, 127);
         case 13: 
            pup = (ScToPupCheckReturnScanViewState)value;
            ResultKt.throwOnFailure(result);
            return ScToPupCheckReturnScanViewState.copy(pup, null, null, null, null, false, 127);
         case 14: 
            pup = (ScToPupCheckReturnScanViewState)value;
            ResultKt.throwOnFailure(result);
            return ScToPupCheckReturnScanViewState.copy(pup, null, null, null, null, false, 127);
         case 15: 
            pup = (ScToPupCheckReturnScanViewState)value;
            ResultKt.throwOnFailure(result);
            return ScToPupCheckReturnScanViewState.copy(pup, null, null, null, null, false, 247);
         case 16: 
            unloading = (ScToScUnloadingViewState)value;
            ResultKt.throwOnFailure(result);
            // Cases 16 and 17 pass only null, zero and false and differ only in the trailing
            // integer.
            return ScToScUnloadingViewState.copy(unloading, null, null, null, null, null, null, null, false, 0, false, null, false, false, null, null, 0, 0, false, false, false, null, false, false, false, false, false, false, null, 134217727);
         case 17: 
            unloading = (ScToScUnloadingViewState)value;
            ResultKt.throwOnFailure(result);
            return ScToScUnloadingViewState.copy(unloading, null, null, null, null, null, null, null, false, 0, false, null, false, false, null, null, 0, 0, false, false, false, null, false, false, false, false, false, false, null, 234880959);
         case 18: 
            unloading = (ScToScUnloadingViewState)value;
            ResultKt.throwOnFailure(result);
            // Cases 18, 22, 25 and default pass an OperationContext in the seventh slot,
            // QR_UNLOAD, WARNING, QR_TOP_UP and NEED_CMR in that order, all with trailing integer
            // 268435391, so they differ only in the context passed.
            return ScToScUnloadingViewState.copy(unloading, null, null, null, null, null, null, OperationContext.QR_UNLOAD, false, 0, false, null, false, false, null, null, 0, 0, false, false, false, null, false, false, false, false, false, false, null, 268435391);
         case 19: 
            unloading = (ScToScUnloadingViewState)value;
            ResultKt.throwOnFailure(result);
            // Cases 19, 20 and 21 each use their own trailing integer; case 26 repeats case 20's
            // arguments exactly.
            return ScToScUnloadingViewState.copy(unloading, null, null, null, null, null, null, null, false, 0, false, null, false, false, null, null, 0, 0, false, false, false, null, false, false, false, false, false, false, null, 268402687);
         case 20: 
            unloading = (ScToScUnloadingViewState)value;
            ResultKt.throwOnFailure(result);
            return ScToScUnloadingViewState.copy(unloading, null, null, null, null, null, null, null, false, 0, false, null, false, false, null, null, 0, 0, false, false, false, null, false, false, false, false, false, false, null, 268435327);
         case 21: 
            unloading = (ScToScUnloadingViewState)value;
            ResultKt.throwOnFailure(result);
            return ScToScUnloadingViewState.copy(unloading, null, null, null, null, null, null, null, false, 0, false, null, false, false, null, null, 0, 0, false, false, false, null, false, false, false, false, false, false, null, 268434943);
         case 22: 
            unloading = (ScToScUnloadingViewState)value;
            ResultKt.throwOnFailure(result);
            return ScToScUnloadingViewState.copy(unloading, null, null, null, null, null, null, OperationContext.WARNING, false, 0, false, null, false, false, null, null, 0, 0, false, false, false, null, false, false, false, false, false, false, null, 268435391);
         case 23: 
            unloading = (ScToScUnloadingViewState)value;
            ResultKt.throwOnFailure(result);
            // Cases 23 and 24 make identical calls, passing true in the fourth slot from the end
            // with 234881023.
            return ScToScUnloadingViewState.copy(unloading, null, null, null, null, null, null, null, false, 0, false, null, false, false, null, null, 0, 0, false, false, false, null, false, false, false, false, true, false, null, 234881023);
         case 24: 
            unloading = (ScToScUnloadingViewState)value;
            ResultKt.throwOnFailure(result);
            return ScToScUnloadingViewState.copy(unloading, null, null, null, null, null, null, null, false, 0, false, null, false, false, null, null, 0, 0, false, false, false, null, false, false, false, false, true, false, null, 234881023);
         case 25: 
            unloading = (ScToScUnloadingViewState)value;
            ResultKt.throwOnFailure(result);
            return ScToScUnloadingViewState.copy(unloading, null, null, null, null, null, null, OperationContext.QR_TOP_UP, false, 0, false, null, false, false, null, null, 0, 0, false, false, false, null, false, false, false, false, false, false, null, 268435391);
         case 26: 
            unloading = (ScToScUnloadingViewState)value;
            ResultKt.throwOnFailure(result);
            return ScToScUnloadingViewState.copy(unloading, null, null, null, null, null, null, null, false, 0, false, null, false, false, null, null, 0, 0, false, false, false, null, false, false, false, false, false, false, null, 268435327);
         case 27: 
            unloading = (ScToScUnloadingViewState)value;
            ResultKt.throwOnFailure(result);
            // Case 27 passes true in the third slot from the end and case 28 false, both with
            // 201326591, so the two differ only in that flag.
            return ScToScUnloadingViewState.copy(unloading, null, null, null, null, null, null, null, false, 0, false, null, false, false, null, null, 0, 0, false, false, false, null, false, false, false, false, false, true, null, 201326591);
         case 28: 
            unloading = (ScToScUnloadingViewState)value;
            ResultKt.throwOnFailure(result);
            return ScToScUnloadingViewState.copy(unloading, null, null, null, null, null, null, null, false, 0, false, null, false, false, null, null, 0, 0, false, false, false, null, false, false, false, false, false, false, null, 201326591);
         default: 
            unloading = (ScToScUnloadingViewState)value;
            ResultKt.throwOnFailure(result);
            // Also runs for any index that create recorded as 29.
            return ScToScUnloadingViewState.copy(unloading, null, null, null, null, null, null, OperationContext.NEED_CMR, false, 0, false, null, false, false, null, null, 0, 0, false, false, false, null, false, false, false, false, false, false, null, 268435391);
      }
   }

}
