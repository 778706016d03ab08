/*
 * Thirty state updates share one suspend lambda class, and the variant number selects which update
 * runs. A caller passes the current view state to invoke, which uses create to build a fresh
 * lambda of the same variant holding that state and then runs invokeSuspend once with Unit.
 * invokeSuspend casts the state to the view-state type its variant expects and returns a copy
 * built with copy$default, with no suspension point on the way. Variants 0–2 use
 * DisputableDetailSituationSpeedingViewState, 3–6 ScToPupNoReturnInfoViewState, 7–14
 * SelectionTaskStaffViewState, 15–19 PhotoScreenViewState, 20–28 CallClientViewState and the rest
 * AddSecondDriverViewState.
 */
package app.comments;

import app.callclient.CallClientViewState;
import app.telverio.ScToPupNoReturnInfoViewState;
import app.route2.SelectionTaskStaffViewState;
import app.seconddriver.AddSecondDriverViewState;

import app.support.u_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import photo.PhotoScreenViewState;

import so.t_2;

/**
 * Function2 lets callers run it with two untyped arguments: the view state first and the caller's
 * continuation second.
 */
public final class ProcessingContinuation extends SuspendLambda implements Function2 {
   /**
    * Holds the view state passed to create. It stays null on an instance made only by the
    * constructor, so invokeSuspend needs an instance returned by create, which is how invoke uses
    * it.
    */
   public Object state;
   // Selects which state update this lambda performs
   public final int variant;

   /**
    * arity goes straight to SuspendLambda; create always passes 2, matching the two arguments
    * invoke takes.
    */
   public ProcessingContinuation(int arity, Continuation completion, int variant) {
      super(arity, completion);
      this.variant = variant;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      switch(this.variant) {
         case 0: {
            ProcessingContinuation continuation = new ProcessingContinuation(2, completion, 0);
            continuation.state = value;
            return continuation;
         }
         case 1: {
            ProcessingContinuation continuation = new ProcessingContinuation(2, completion, 1);
            continuation.state = value;
            return continuation;
         }
         case 2: {
            ProcessingContinuation continuation = new ProcessingContinuation(2, completion, 2);
            continuation.state = value;
            return continuation;
         }
         case 3: {
            ProcessingContinuation continuation = new ProcessingContinuation(2, completion, 3);
            continuation.state = value;
            return continuation;
         }
         case 4: {
            ProcessingContinuation continuation = new ProcessingContinuation(2, completion, 4);
            continuation.state = value;
            return continuation;
         }
         case 5: {
            ProcessingContinuation continuation = new ProcessingContinuation(2, completion, 5);
            continuation.state = value;
            return continuation;
         }
         case 6: {
            ProcessingContinuation continuation = new ProcessingContinuation(2, completion, 6);
            continuation.state = value;
            return continuation;
         }
         case 7: {
            ProcessingContinuation continuation = new ProcessingContinuation(2, completion, 7);
            continuation.state = value;
            return continuation;
         }
         case 8: {
            ProcessingContinuation continuation = new ProcessingContinuation(2, completion, 8);
            continuation.state = value;
            return continuation;
         }
         case 9: {
            ProcessingContinuation continuation = new ProcessingContinuation(2, completion, 9);
            continuation.state = value;
            return continuation;
         }
         case 10: {
            ProcessingContinuation continuation = new ProcessingContinuation(2, completion, 10);
            continuation.state = value;
            return continuation;
         }
         case 11: {
            ProcessingContinuation continuation = new ProcessingContinuation(2, completion, 11);
            continuation.state = value;
            return continuation;
         }
         case 12: {
            ProcessingContinuation continuation = new ProcessingContinuation(2, completion, 12);
            continuation.state = value;
            return continuation;
         }
         case 13: {
            ProcessingContinuation continuation = new ProcessingContinuation(2, completion, 13);
            continuation.state = value;
            return continuation;
         }
         case 14: {
            ProcessingContinuation continuation = new ProcessingContinuation(2, completion, 14);
            continuation.state = value;
            return continuation;
         }
         case 15: {
            ProcessingContinuation continuation = new ProcessingContinuation(2, completion, 15);
            continuation.state = value;
            return continuation;
         }
         case 16: {
            ProcessingContinuation continuation = new ProcessingContinuation(2, completion, 16);
            continuation.state = value;
            return continuation;
         }
         case 17: {
            ProcessingContinuation continuation = new ProcessingContinuation(2, completion, 17);
            continuation.state = value;
            return continuation;
         }
         case 18: {
            ProcessingContinuation continuation = new ProcessingContinuation(2, completion, 18);
            continuation.state = value;
            return continuation;
         }
         case 19: {
            ProcessingContinuation continuation = new ProcessingContinuation(2, completion, 19);
            continuation.state = value;
            return continuation;
         }
         case 20: {
            ProcessingContinuation continuation = new ProcessingContinuation(2, completion, 20);
            continuation.state = value;
            return continuation;
         }
         case 21: {
            ProcessingContinuation continuation = new ProcessingContinuation(2, completion, 21);
            continuation.state = value;
            return continuation;
         }
         case 22: {
            ProcessingContinuation continuation = new ProcessingContinuation(2, completion, 22);
            continuation.state = value;
            return continuation;
         }
         case 23: {
            ProcessingContinuation continuation = new ProcessingContinuation(2, completion, 23);
            continuation.state = value;
            return continuation;
         }
         case 24: {
            ProcessingContinuation continuation = new ProcessingContinuation(2, completion, 24);
            continuation.state = value;
            return continuation;
         }
         case 25: {
            ProcessingContinuation continuation = new ProcessingContinuation(2, completion, 25);
            continuation.state = value;
            return continuation;
         }
         case 26: {
            ProcessingContinuation continuation = new ProcessingContinuation(2, completion, 26);
            continuation.state = value;
            return continuation;
         }
         case 27: {
            ProcessingContinuation continuation = new ProcessingContinuation(2, completion, 27);
            continuation.state = value;
            return continuation;
         }
         case 28: {
            ProcessingContinuation continuation = new ProcessingContinuation(2, completion, 28);
            continuation.state = value;
            return continuation;
         }
         // Any variant outside 0–28, including a negative one, becomes 29 here. A new variant
         // added to invokeSuspend without its own case here would therefore be rewritten to 29 and
         // run the AddSecondDriverViewState update.
         default: {
            ProcessingContinuation continuation = new ProcessingContinuation(2, completion, 29);
            continuation.state = value;
            return continuation;
         }
      }
   }

   /**
    * value is the current view state and completion the caller's continuation. Every branch makes
    * the same call. The result is the new view state, returned directly because invokeSuspend
    * passes no continuation onward and so cannot suspend.
    */
   public final Object invoke(Object value, Object completion) {
      switch(this.variant) {
         case 0:
            return ((ProcessingContinuation)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         case 1:
            return ((ProcessingContinuation)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         case 2:
            return ((ProcessingContinuation)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         case 3:
            return ((ProcessingContinuation)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         case 4:
            return ((ProcessingContinuation)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         case 5:
            return ((ProcessingContinuation)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         case 6:
            return ((ProcessingContinuation)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         case 7:
            return ((ProcessingContinuation)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         case 8:
            return ((ProcessingContinuation)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         case 9:
            return ((ProcessingContinuation)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         case 10:
            return ((ProcessingContinuation)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         case 11:
            return ((ProcessingContinuation)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         case 12:
            return ((ProcessingContinuation)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         case 13:
            return ((ProcessingContinuation)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         case 14:
            return ((ProcessingContinuation)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         case 15:
            return ((ProcessingContinuation)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         case 16:
            return ((ProcessingContinuation)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         case 17:
            return ((ProcessingContinuation)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         case 18:
            return ((ProcessingContinuation)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         case 19:
            return ((ProcessingContinuation)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         case 20:
            return ((ProcessingContinuation)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         case 21:
            return ((ProcessingContinuation)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         case 22:
            return ((ProcessingContinuation)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         case 23:
            return ((ProcessingContinuation)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         case 24:
            return ((ProcessingContinuation)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         case 25:
            return ((ProcessingContinuation)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         case 26:
            return ((ProcessingContinuation)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         case 27:
            return ((ProcessingContinuation)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         case 28:
            return ((ProcessingContinuation)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         default:
            return ((ProcessingContinuation)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Each case reads state through a cast, so pairing a variant with a view state of another
      // type fails with ClassCastException. The last argument of each copy$default call is its
      // default mask: a set bit keeps the current field and a clear bit takes the passed argument.
      // Only the arguments under clear bits therefore affect the copy.
      switch(this.variant) {
         case 0: {
            // Mask 447 (binary 110111111) clears only bit 6, so the copy takes false for the first
            // boolean field and keeps everything else from current.
            DisputableDetailSituationSpeedingViewState current = (DisputableDetailSituationSpeedingViewState)this.state;
            u_2.O(result);
            return DisputableDetailSituationSpeedingViewState.copy$default(
               current, null, null, null, null, null, null, false, false, null, 447
            );
         }
         case 1: {
            DisputableDetailSituationSpeedingViewState current = (DisputableDetailSituationSpeedingViewState)this.state;
            u_2.O(result);
            // Mask 383 (binary 101111111) clears only bit 7. The second boolean field is therefore
            // recomputed from current.canAddAttachment(), so it follows the state's own data.
            return DisputableDetailSituationSpeedingViewState.copy$default(
               current, null, null, null, null, null, null, false, current.canAddAttachment(), null, 383
            );
         }
         case 2: {
            DisputableDetailSituationSpeedingViewState current = (DisputableDetailSituationSpeedingViewState)this.state;
            u_2.O(result);
            // Uses the same mask as variant 1, so the same second boolean field is forced to false
            // instead of being recomputed.
            return DisputableDetailSituationSpeedingViewState.copy$default(
               current, null, null, null, null, null, null, false, false, null, 383
            );
         }
         case 3: {
            // Variants 3 to 6 each pass four nulls and one boolean. Variant 3 passes true with
            // mask 31, and variants 4 and 5 are identical with false and mask 31. Variant 6 passes
            // false with mask 61, so the set of fields it replaces differs from the set that 4 and
            // 5 replace.
            ScToPupNoReturnInfoViewState current = (ScToPupNoReturnInfoViewState)this.state;
            u_2.O(result);
            return ScToPupNoReturnInfoViewState.copy$default(current, null, null, null, null, true, 31);
         }
         case 4: {
            ScToPupNoReturnInfoViewState current = (ScToPupNoReturnInfoViewState)this.state;
            u_2.O(result);
            return ScToPupNoReturnInfoViewState.copy$default(current, null, null, null, null, false, 31);
         }
         case 5: {
            ScToPupNoReturnInfoViewState current = (ScToPupNoReturnInfoViewState)this.state;
            u_2.O(result);
            return ScToPupNoReturnInfoViewState.copy$default(current, null, null, null, null, false, 31);
         }
         case 6: {
            ScToPupNoReturnInfoViewState current = (ScToPupNoReturnInfoViewState)this.state;
            u_2.O(result);
            return ScToPupNoReturnInfoViewState.copy$default(current, null, null, null, null, false, 61);
         }
         case 7: {
            // Variants 7, 8 and 9 are identical. Every argument apart from t_2.a is null, false or
            // 0, and mask 134215679 decides which of these replace current fields.
            SelectionTaskStaffViewState current = (SelectionTaskStaffViewState)this.state;
            u_2.O(result);
            return SelectionTaskStaffViewState.copy$default(
               current,
               null,
               null,
               null,
               null,
               false,
               false,
               false,
               false,
               t_2.a,
               null,
               null,
               false,
               null,
               null,
               false,
               null,
               0,
               null,
               false,
               false,
               false,
               134215679
            );
         }
         case 8: {
            SelectionTaskStaffViewState current = (SelectionTaskStaffViewState)this.state;
            u_2.O(result);
            return SelectionTaskStaffViewState.copy$default(
               current,
               null,
               null,
               null,
               null,
               false,
               false,
               false,
               false,
               t_2.a,
               null,
               null,
               false,
               null,
               null,
               false,
               null,
               0,
               null,
               false,
               false,
               false,
               134215679
            );
         }
         case 9: {
            SelectionTaskStaffViewState current = (SelectionTaskStaffViewState)this.state;
            u_2.O(result);
            return SelectionTaskStaffViewState.copy$default(
               current,
               null,
               null,
               null,
               null,
               false,
               false,
               false,
               false,
               t_2.a,
               null,
               null,
               false,
               null,
               null,
               false,
               null,
               0,
               null,
               false,
               false,
               false,
               134215679
            );
         }
         case 10: {
            SelectionTaskStaffViewState current = (SelectionTaskStaffViewState)this.state;
            u_2.O(result);
            // Passes null where variants 7–9 pass t_2.a. Its mask 134216703 is 1024 larger than
            // theirs, meaning one more bit is set, so one fewer argument replaces a current field.
            return SelectionTaskStaffViewState.copy$default(
               current, null, null, null, null, false, false, false, false, null, null, null, false, null, null, false, null, 0, null, false, false, false, 134216703
            );
         }
         case 11: {
            SelectionTaskStaffViewState current = (SelectionTaskStaffViewState)this.state;
            u_2.O(result);
            // Variants 11 and 13 are identical: both pass true as the twentieth field argument and
            // use mask 100663295. Variant 12 uses the same mask but passes false in that position.
            return SelectionTaskStaffViewState.copy$default(
               current, null, null, null, null, false, false, false, false, null, null, null, false, null, null, false, null, 0, null, false, true, false, 100663295
            );
         }
         case 12: {
            SelectionTaskStaffViewState current = (SelectionTaskStaffViewState)this.state;
            u_2.O(result);
            return SelectionTaskStaffViewState.copy$default(
               current, null, null, null, null, false, false, false, false, null, null, null, false, null, null, false, null, 0, null, false, false, false, 100663295
            );
         }
         case 13: {
            SelectionTaskStaffViewState current = (SelectionTaskStaffViewState)this.state;
            u_2.O(result);
            return SelectionTaskStaffViewState.copy$default(
               current, null, null, null, null, false, false, false, false, null, null, null, false, null, null, false, null, 0, null, false, true, false, 100663295
            );
         }
         case 14: {
            SelectionTaskStaffViewState current = (SelectionTaskStaffViewState)this.state;
            u_2.O(result);
            // Uses the same mask as variant 10 but passes true as the eighth field argument, the
            // fourth of the leading booleans.
            return SelectionTaskStaffViewState.copy$default(
               current, null, null, null, null, false, false, false, true, null, null, null, false, null, null, false, null, 0, null, false, false, false, 134216703
            );
         }
         case 15: {
            // The photo variants pass three booleans and a null. Mask 14 (binary 1110) clears bit
            // 0, so only the first boolean field changes, and it becomes true.
            PhotoScreenViewState current = (PhotoScreenViewState)this.state;
            u_2.O(result);
            return PhotoScreenViewState.copy$default(current, true, false, false, null, 14);
         }
         case 16: {
            PhotoScreenViewState current = (PhotoScreenViewState)this.state;
            u_2.O(result);
            // Mask 13 (binary 1101) takes only the second argument, the negation of
            // current.flashEnabled. Each run flips that flag, so two runs in a row restore it.
            return PhotoScreenViewState.copy$default(current, false, !current.flashEnabled, false, null, 13);
         }
         case 17: {
            PhotoScreenViewState current = (PhotoScreenViewState)this.state;
            u_2.O(result);
            // Mask 11 (binary 1011) takes only the third argument, which sets that field to true.
            return PhotoScreenViewState.copy$default(current, false, false, true, null, 11);
         }
         case 18: {
            PhotoScreenViewState current = (PhotoScreenViewState)this.state;
            u_2.O(result);
            // Mask 7 (binary 0111) takes only the fourth argument, which sets that field to null.
            return PhotoScreenViewState.copy$default(current, false, false, false, null, 7);
         }
         case 19: {
            PhotoScreenViewState current = (PhotoScreenViewState)this.state;
            u_2.O(result);
            // Uses the same mask as variant 17 but passes false, so variants 17 and 19 set and
            // clear the same field.
            return PhotoScreenViewState.copy$default(current, false, false, false, null, 11);
         }
         case 20: {
            // Variants 20, 23 and 25 are identical, and so are 22 and 26. Every CallClient variant
            // passes eight field arguments and differs from the others only in its mask and in
            // which argument, if any, is true.
            CallClientViewState current = (CallClientViewState)this.state;
            u_2.O(result);
            return CallClientViewState.copy$default(current, null, false, false, false, null, false, false, null, 991);
         }
         case 21: {
            CallClientViewState current = (CallClientViewState)this.state;
            u_2.O(result);
            // The only CallClient variant that passes true as the seventh argument; it uses mask
            // 767.
            return CallClientViewState.copy$default(current, null, false, false, false, null, false, true, null, 767);
         }
         case 22: {
            CallClientViewState current = (CallClientViewState)this.state;
            u_2.O(result);
            return CallClientViewState.copy$default(current, null, false, false, false, null, false, false, null, 1022);
         }
         case 23: {
            CallClientViewState current = (CallClientViewState)this.state;
            u_2.O(result);
            return CallClientViewState.copy$default(current, null, false, false, false, null, false, false, null, 991);
         }
         case 24: {
            CallClientViewState current = (CallClientViewState)this.state;
            u_2.O(result);
            // Passes the same all-neutral arguments as 20 and 22 but uses mask 1021.
            return CallClientViewState.copy$default(current, null, false, false, false, null, false, false, null, 1021);
         }
         case 25: {
            CallClientViewState current = (CallClientViewState)this.state;
            u_2.O(result);
            return CallClientViewState.copy$default(current, null, false, false, false, null, false, false, null, 991);
         }
         case 26: {
            CallClientViewState current = (CallClientViewState)this.state;
            u_2.O(result);
            return CallClientViewState.copy$default(current, null, false, false, false, null, false, false, null, 1022);
         }
         case 27: {
            CallClientViewState current = (CallClientViewState)this.state;
            u_2.O(result);
            // Passes true as the fourth argument and uses mask 990.
            return CallClientViewState.copy$default(current, null, false, false, true, null, false, false, null, 990);
         }
         case 28: {
            CallClientViewState current = (CallClientViewState)this.state;
            u_2.O(result);
            // Passes true as the second argument and uses mask 1020.
            return CallClientViewState.copy$default(current, null, true, false, false, null, false, false, null, 1020);
         }
         default: {
            // When entered through invoke, this runs for every variant outside 0–28, because
            // create maps them all to 29. It passes t_2.a as the second argument with mask 1.
            AddSecondDriverViewState current = (AddSecondDriverViewState)this.state;
            u_2.O(result);
            return AddSecondDriverViewState.copy$default(current, null, t_2.a, 1);
         }
      }
   }
}
