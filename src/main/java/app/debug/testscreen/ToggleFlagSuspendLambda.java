/*
 * Packs thirty state-changing bodies into one coroutine lambda class, with the int mode choosing
 * which body runs. A caller calls invoke with a state or action and a continuation. invoke casts
 * the value to the type its mode expects. create then builds a fresh instance of the same mode
 * that holds that value in target. invokeSuspend on that fresh instance runs the chosen body, with
 * Unit as the resume value. Modes 0 to 15 and 22 to 29 return an edited copy of a view state,
 * while modes 16 to 21 act on the value and return Unit.
 */
package app.debug.testscreen;

import app.core.coroutines.UiAction;
import app.evretro.CreateEvreTroViewState;
import app.flow10.PupToScLoadingViewState;
import app.storage.StorageState;
import app.support.AppUtils;
import app.ui.common2.UiHelper;
import app.ui.effect.BottomSheetDismiss;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Instances play two roles: the one a caller holds, and the fresh one that create makes for each
 * call, which carries target and runs the body. mode is final, and this class writes target only
 * inside create, so the instance that invoke is called on keeps whatever target it had.
 */
public final class ToggleFlagSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * The state or action the body works on. create stores the value handed to invoke here on the
    * new instance, and invokeSuspend casts it back to the type its mode expects.
    */
   public Object target;
   // Selects which lambda body this instance runs.
   public final int mode;

   /**
    * arity goes to SuspendLambda unchanged; create always passes 2, matching the two arguments of
    * Function2.invoke. completion is the continuation that SuspendLambda resumes when the body
    * finishes, and mode stays fixed for the life of the instance.
    */
   public ToggleFlagSuspendLambda(int arity, Continuation completion, int mode) {
      super(arity, completion);
      this.mode = mode;
   }

   /**
    * Returns a new instance with the same mode and the given completion, with value stored in its
    * target; this instance is not changed, so one holder can start many runs. Cases 0 to 28 copy
    * the mode as is. The default case turns any other mode into 29, so mode 35 or -1 both yield a
    * mode 29 instance. value is not type-checked here; invoke checks it before calling, and a
    * direct call would fail only at the cast in invokeSuspend.
    */
   @Override
   public final Continuation create(Object value, Continuation completion) {
      switch(this.mode) {
      case 0: {
         ToggleFlagSuspendLambda lambda = new ToggleFlagSuspendLambda(2, completion, 0);
         lambda.target = value;
         return lambda;
      }
      case 1: {
         ToggleFlagSuspendLambda lambda = new ToggleFlagSuspendLambda(2, completion, 1);
         lambda.target = value;
         return lambda;
      }
      case 2: {
         ToggleFlagSuspendLambda lambda = new ToggleFlagSuspendLambda(2, completion, 2);
         lambda.target = value;
         return lambda;
      }
      case 3: {
         ToggleFlagSuspendLambda lambda = new ToggleFlagSuspendLambda(2, completion, 3);
         lambda.target = value;
         return lambda;
      }
      case 4: {
         ToggleFlagSuspendLambda lambda = new ToggleFlagSuspendLambda(2, completion, 4);
         lambda.target = value;
         return lambda;
      }
      case 5: {
         ToggleFlagSuspendLambda lambda = new ToggleFlagSuspendLambda(2, completion, 5);
         lambda.target = value;
         return lambda;
      }
      case 6: {
         ToggleFlagSuspendLambda lambda = new ToggleFlagSuspendLambda(2, completion, 6);
         lambda.target = value;
         return lambda;
      }
      case 7: {
         ToggleFlagSuspendLambda lambda = new ToggleFlagSuspendLambda(2, completion, 7);
         lambda.target = value;
         return lambda;
      }
      case 8: {
         ToggleFlagSuspendLambda lambda = new ToggleFlagSuspendLambda(2, completion, 8);
         lambda.target = value;
         return lambda;
      }
      case 9: {
         ToggleFlagSuspendLambda lambda = new ToggleFlagSuspendLambda(2, completion, 9);
         lambda.target = value;
         return lambda;
      }
      case 10: {
         ToggleFlagSuspendLambda lambda = new ToggleFlagSuspendLambda(2, completion, 10);
         lambda.target = value;
         return lambda;
      }
      case 11: {
         ToggleFlagSuspendLambda lambda = new ToggleFlagSuspendLambda(2, completion, 11);
         lambda.target = value;
         return lambda;
      }
      case 12: {
         ToggleFlagSuspendLambda lambda = new ToggleFlagSuspendLambda(2, completion, 12);
         lambda.target = value;
         return lambda;
      }
      case 13: {
         ToggleFlagSuspendLambda lambda = new ToggleFlagSuspendLambda(2, completion, 13);
         lambda.target = value;
         return lambda;
      }
      case 14: {
         ToggleFlagSuspendLambda lambda = new ToggleFlagSuspendLambda(2, completion, 14);
         lambda.target = value;
         return lambda;
      }
      case 15: {
         ToggleFlagSuspendLambda lambda = new ToggleFlagSuspendLambda(2, completion, 15);
         lambda.target = value;
         return lambda;
      }
      case 16: {
         ToggleFlagSuspendLambda lambda = new ToggleFlagSuspendLambda(2, completion, 16);
         lambda.target = value;
         return lambda;
      }
      case 17: {
         ToggleFlagSuspendLambda lambda = new ToggleFlagSuspendLambda(2, completion, 17);
         lambda.target = value;
         return lambda;
      }
      case 18: {
         ToggleFlagSuspendLambda lambda = new ToggleFlagSuspendLambda(2, completion, 18);
         lambda.target = value;
         return lambda;
      }
      case 19: {
         ToggleFlagSuspendLambda lambda = new ToggleFlagSuspendLambda(2, completion, 19);
         lambda.target = value;
         return lambda;
      }
      case 20: {
         ToggleFlagSuspendLambda lambda = new ToggleFlagSuspendLambda(2, completion, 20);
         lambda.target = value;
         return lambda;
      }
      case 21: {
         ToggleFlagSuspendLambda lambda = new ToggleFlagSuspendLambda(2, completion, 21);
         lambda.target = value;
         return lambda;
      }
      case 22: {
         ToggleFlagSuspendLambda lambda = new ToggleFlagSuspendLambda(2, completion, 22);
         lambda.target = value;
         return lambda;
      }
      case 23: {
         ToggleFlagSuspendLambda lambda = new ToggleFlagSuspendLambda(2, completion, 23);
         lambda.target = value;
         return lambda;
      }
      case 24: {
         ToggleFlagSuspendLambda lambda = new ToggleFlagSuspendLambda(2, completion, 24);
         lambda.target = value;
         return lambda;
      }
      case 25: {
         ToggleFlagSuspendLambda lambda = new ToggleFlagSuspendLambda(2, completion, 25);
         lambda.target = value;
         return lambda;
      }
      case 26: {
         ToggleFlagSuspendLambda lambda = new ToggleFlagSuspendLambda(2, completion, 26);
         lambda.target = value;
         return lambda;
      }
      case 27: {
         ToggleFlagSuspendLambda lambda = new ToggleFlagSuspendLambda(2, completion, 27);
         lambda.target = value;
         return lambda;
      }
      case 28: {
         ToggleFlagSuspendLambda lambda = new ToggleFlagSuspendLambda(2, completion, 28);
         lambda.target = value;
         return lambda;
      }
      default: {
         ToggleFlagSuspendLambda lambda = new ToggleFlagSuspendLambda(2, completion, 29);
         lambda.target = value;
         return lambda;
      }
      }
   }

   /**
    * Starts one run by casting value, calling create with it, then calling invokeSuspend on the
    * new instance with Unit. It returns what the body returns: a copied state or Unit. The casts
    * only check types, so a value of the wrong class, or a completion that is not a Continuation,
    * throws ClassCastException before any instance is made.
    */
   @Override
   public final Object invoke(Object value, Object completion) {
      switch(this.mode) {
      // Modes 0 to 15 all take a TestViewState.
      case 0:
         return ((ToggleFlagSuspendLambda)this.create((TestViewState)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
      case 1:
         return ((ToggleFlagSuspendLambda)this.create((TestViewState)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
      case 2:
         return ((ToggleFlagSuspendLambda)this.create((TestViewState)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
      case 3:
         return ((ToggleFlagSuspendLambda)this.create((TestViewState)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
      case 4:
         return ((ToggleFlagSuspendLambda)this.create((TestViewState)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
      case 5:
         return ((ToggleFlagSuspendLambda)this.create((TestViewState)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
      case 6:
         return ((ToggleFlagSuspendLambda)this.create((TestViewState)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
      case 7:
         return ((ToggleFlagSuspendLambda)this.create((TestViewState)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
      case 8:
         return ((ToggleFlagSuspendLambda)this.create((TestViewState)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
      case 9:
         return ((ToggleFlagSuspendLambda)this.create((TestViewState)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
      case 10:
         return ((ToggleFlagSuspendLambda)this.create((TestViewState)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
      case 11:
         return ((ToggleFlagSuspendLambda)this.create((TestViewState)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
      case 12:
         return ((ToggleFlagSuspendLambda)this.create((TestViewState)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
      case 13:
         return ((ToggleFlagSuspendLambda)this.create((TestViewState)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
      case 14:
         return ((ToggleFlagSuspendLambda)this.create((TestViewState)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
      case 15:
         return ((ToggleFlagSuspendLambda)this.create((TestViewState)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
      case 16:
         // Mode 16 is the only mode that takes a UiAction.
         return ((ToggleFlagSuspendLambda)this.create((UiAction)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
      case 17:
         // Modes 17 to 21 take a StorageState and change it in place rather than returning a copy.
         return ((ToggleFlagSuspendLambda)this.create((StorageState)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
      case 18:
         return ((ToggleFlagSuspendLambda)this.create((StorageState)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
      case 19:
         return ((ToggleFlagSuspendLambda)this.create((StorageState)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
      case 20:
         return ((ToggleFlagSuspendLambda)this.create((StorageState)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
      case 21:
         return ((ToggleFlagSuspendLambda)this.create((StorageState)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
      case 22:
         // Modes 22 to 24 take a CreateEvreTroViewState.
         return ((ToggleFlagSuspendLambda)this.create((CreateEvreTroViewState)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
      case 23:
         return ((ToggleFlagSuspendLambda)this.create((CreateEvreTroViewState)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
      case 24:
         return ((ToggleFlagSuspendLambda)this.create((CreateEvreTroViewState)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
      case 25:
         // From mode 25 on, the value must be a PupToScLoadingViewState.
         return ((ToggleFlagSuspendLambda)this.create((PupToScLoadingViewState)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
      case 26:
         return ((ToggleFlagSuspendLambda)this.create((PupToScLoadingViewState)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
      case 27:
         return ((ToggleFlagSuspendLambda)this.create((PupToScLoadingViewState)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
      case 28:
         return ((ToggleFlagSuspendLambda)this.create((PupToScLoadingViewState)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
      // Any mode outside 0 to 28, negative ones included, lands here, matching the mode 29 that
      // create gives such instances.
      default:
         return ((ToggleFlagSuspendLambda)this.create((PupToScLoadingViewState)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
      }
   }

   /**
    * Runs the body for this instance's mode on target and finishes without suspending. In every
    * case, result goes through AppUtils.throwIfFailed before the body acts, and invoke always
    * supplies Unit. State copies use copy$default, which takes a passed argument only where that
    * parameter's mask bit is clear and keeps target's value wherever the bit is set. Bit n of the
    * first mask stands for parameter n, and bit n of the second mask for parameter 32 + n. So the
    * many false, null and 0L placeholders below are ignored unless their bit is clear.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      // Returned by modes 16 to 21, whose work is a side effect rather than a new state.
      Unit unit = Unit.INSTANCE;
      switch(this.mode) {
      case 0: {
         TestViewState state = (TestViewState)this.target;
         AppUtils.throwIfFailed(result);
         // Mask -67108865 has every bit set except bit 26, so only parameter 26 is taken. The copy
         // equals state with isQRMessageCopied negated, and running the mode twice restores the
         // original value.
         return TestViewState.copy$default(state, null, null, null, false, false, false, false, false, 0L, 0L, false, false, false, false, false, null, null, false, null, null, null, false, false, false, false, false, !state.isQRMessageCopied, 0L, 0L, false, false, false, false, false, false, 0L, 0L, false, false, false, false, false, false, false, false, null, null, false, -67108865, 65535);
      }
      case 1: {
         TestViewState state = (TestViewState)this.target;
         AppUtils.throwIfFailed(result);
         // Mask -4097 clears only bit 12, so isNewOffersEnableRemote at parameter 12 is the only
         // field flipped.
         return TestViewState.copy$default(state, null, null, null, false, false, false, false, false, 0L, 0L, false, false, !state.isNewOffersEnableRemote, false, false, null, null, false, null, null, null, false, false, false, false, false, false, 0L, 0L, false, false, false, false, false, false, 0L, 0L, false, false, false, false, false, false, false, false, null, null, false, -4097, 65535);
      }
      case 2: {
         TestViewState state = (TestViewState)this.target;
         AppUtils.throwIfFailed(result);
         // -16385 clears only bit 14, flipping isSpeedFineEnabledRemote alone.
         return TestViewState.copy$default(state, null, null, null, false, false, false, false, false, 0L, 0L, false, false, false, false, !state.isSpeedFineEnabledRemote, null, null, false, null, null, null, false, false, false, false, false, false, 0L, 0L, false, false, false, false, false, false, 0L, 0L, false, false, false, false, false, false, false, false, null, null, false, -16385, 65535);
      }
      case 3: {
         TestViewState state = (TestViewState)this.target;
         AppUtils.throwIfFailed(result);
         // -536870913 clears bit 29 only, so parameter 29, isAlwaysShowSurveyLocal, is negated.
         return TestViewState.copy$default(state, null, null, null, false, false, false, false, false, 0L, 0L, false, false, false, false, false, null, null, false, null, null, null, false, false, false, false, false, false, 0L, 0L, !state.isAlwaysShowSurveyLocal, false, false, false, false, false, 0L, 0L, false, false, false, false, false, false, false, false, null, null, false, -536870913, 65535);
      }
      case 4: {
         TestViewState state = (TestViewState)this.target;
         AppUtils.throwIfFailed(result);
         // -1073741825 clears bit 30, so isOpenAppMarketTaskEnabledLocal at parameter 30 is the
         // field flipped.
         return TestViewState.copy$default(state, null, null, null, false, false, false, false, false, 0L, 0L, false, false, false, false, false, null, null, false, null, null, null, false, false, false, false, false, false, 0L, 0L, false, !state.isOpenAppMarketTaskEnabledLocal, false, false, false, false, 0L, 0L, false, false, false, false, false, false, false, false, null, null, false, -1073741825, 65535);
      }
      case 5: {
         TestViewState state = (TestViewState)this.target;
         AppUtils.throwIfFailed(result);
         // The flipped field sits at parameter 32, past the reach of the first mask. The first
         // mask is therefore -1, which keeps parameters 0 to 31. The second mask is 65534, which
         // clears bit 0 for parameter 32 = 32 + 0.
         return TestViewState.copy$default(state, null, null, null, false, false, false, false, false, 0L, 0L, false, false, false, false, false, null, null, false, null, null, null, false, false, false, false, false, false, 0L, 0L, false, false, false, !state.isOpenAppMarketAfterSupportRatingEnabledRemote, false, false, 0L, 0L, false, false, false, false, false, false, false, false, null, null, false, -1, 65534);
      }
      case 6: {
         TestViewState state = (TestViewState)this.target;
         AppUtils.throwIfFailed(result);
         // 65531 is 65535 minus 4, which clears bit 2 of the second mask: parameter 34,
         // reviewCooldownCountLocalFlag.
         return TestViewState.copy$default(state, null, null, null, false, false, false, false, false, 0L, 0L, false, false, false, false, false, null, null, false, null, null, null, false, false, false, false, false, false, 0L, 0L, false, false, false, false, false, !state.reviewCooldownCountLocalFlag, 0L, 0L, false, false, false, false, false, false, false, false, null, null, false, -1, 65531);
      }
      case 7: {
         TestViewState state = (TestViewState)this.target;
         AppUtils.throwIfFailed(result);
         // 65503 = 65535 − 32 clears bit 5 of the second mask, which is parameter 37.
         return TestViewState.copy$default(state, null, null, null, false, false, false, false, false, 0L, 0L, false, false, false, false, false, null, null, false, null, null, null, false, false, false, false, false, false, 0L, 0L, false, false, false, false, false, false, 0L, 0L, !state.isDeliveryActsEnabledRemote, false, false, false, false, false, false, false, null, null, false, -1, 65503);
      }
      case 8: {
         TestViewState state = (TestViewState)this.target;
         AppUtils.throwIfFailed(result);
         // 65407 = 65535 − 128 clears bit 7 of the second mask, which is parameter 39.
         return TestViewState.copy$default(state, null, null, null, false, false, false, false, false, 0L, 0L, false, false, false, false, false, null, null, false, null, null, null, false, false, false, false, false, false, 0L, 0L, false, false, false, false, false, false, 0L, 0L, false, false, !state.isScToScStaffDynamicQrEnabledRemote, false, false, false, false, false, null, null, false, -1, 65407);
      }
      case 9: {
         TestViewState state = (TestViewState)this.target;
         AppUtils.throwIfFailed(result);
         // 62975 = 65535 − 512 − 2048 clears bits 9 and 11, so two parameters are taken. Parameter
         // 41 gets the negated isVehiclePassesEnabledRemote, and parameter 43, two places later,
         // is set to the literal true whatever it held. This toggle therefore writes a second
         // field as well.
         return TestViewState.copy$default(state, null, null, null, false, false, false, false, false, 0L, 0L, false, false, false, false, false, null, null, false, null, null, null, false, false, false, false, false, false, 0L, 0L, false, false, false, false, false, false, 0L, 0L, false, false, false, false, !state.isVehiclePassesEnabledRemote, false, true, false, null, null, false, -1, 62975);
      }
      case 10: {
         TestViewState state = (TestViewState)this.target;
         AppUtils.throwIfFailed(result);
         // 61439 = 65535 − 4096 clears bit 12, which is parameter 44, isDarkThemeOverride.
         return TestViewState.copy$default(state, null, null, null, false, false, false, false, false, 0L, 0L, false, false, false, false, false, null, null, false, null, null, null, false, false, false, false, false, false, 0L, 0L, false, false, false, false, false, false, 0L, 0L, false, false, false, false, false, false, false, !state.isDarkThemeOverride, null, null, false, -1, 61439);
      }
      case 11: {
         TestViewState state = (TestViewState)this.target;
         AppUtils.throwIfFailed(result);
         // Small negative masks pick parameters near the start: -9 is every bit but bit 3, so here
         // parameter 3, isGeoCheck, is flipped.
         return TestViewState.copy$default(state, null, null, null, !state.isGeoCheck, false, false, false, false, 0L, 0L, false, false, false, false, false, null, null, false, null, null, null, false, false, false, false, false, false, 0L, 0L, false, false, false, false, false, false, 0L, 0L, false, false, false, false, false, false, false, false, null, null, false, -9, 65535);
      }
      case 12: {
         TestViewState state = (TestViewState)this.target;
         AppUtils.throwIfFailed(result);
         // -17 leaves only bit 4 clear, so parameter 4 is the one negated.
         return TestViewState.copy$default(state, null, null, null, false, !state.isEnableConstraintScanReturnableInRegularTabSelectLocal, false, false, false, 0L, 0L, false, false, false, false, false, null, null, false, null, null, null, false, false, false, false, false, false, 0L, 0L, false, false, false, false, false, false, 0L, 0L, false, false, false, false, false, false, false, false, null, null, false, -17, 65535);
      }
      case 13: {
         TestViewState state = (TestViewState)this.target;
         AppUtils.throwIfFailed(result);
         // -33 leaves only bit 5 clear, so parameter 5 is the one negated.
         return TestViewState.copy$default(state, null, null, null, false, false, !state.isEnableConstraintScanReturnableInRegularTabSelectRemote, false, false, 0L, 0L, false, false, false, false, false, null, null, false, null, null, null, false, false, false, false, false, false, 0L, 0L, false, false, false, false, false, false, 0L, 0L, false, false, false, false, false, false, false, false, null, null, false, -33, 65535);
      }
      case 14: {
         TestViewState state = (TestViewState)this.target;
         AppUtils.throwIfFailed(result);
         // -129 leaves bit 7 clear, so isAnalyticsSyncDelayLocalEnabled at parameter 7 is negated.
         return TestViewState.copy$default(state, null, null, null, false, false, false, false, !state.isAnalyticsSyncDelayLocalEnabled, 0L, 0L, false, false, false, false, false, null, null, false, null, null, null, false, false, false, false, false, false, 0L, 0L, false, false, false, false, false, false, 0L, 0L, false, false, false, false, false, false, false, false, null, null, false, -129, 65535);
      }
      case 15: {
         TestViewState state = (TestViewState)this.target;
         AppUtils.throwIfFailed(result);
         // Uses the same mask, -129, as mode 14, but passes a literal false at parameter 7. This
         // mode therefore sets the slot that mode 14 negates to false instead of flipping it, and
         // returns an equal copy when that slot is already false.
         return TestViewState.copy$default(state, null, null, null, false, false, false, false, false, 0L, 0L, false, false, false, false, false, null, null, false, null, null, null, false, false, false, false, false, false, 0L, 0L, false, false, false, false, false, false, 0L, 0L, false, false, false, false, false, false, false, false, null, null, false, -129, 65535);
      }
      case 16: {
         UiAction action = (UiAction)this.target;
         AppUtils.throwIfFailed(result);
         // Only a BottomSheetDismiss action posts the "InfoBS" info message. Any other action, or
         // a null target, falls through to returning Unit.
         if (action instanceof BottomSheetDismiss) {
            UiHelper.postInfoMessage("InfoBS");
         }

         return unit;
      }
      case 17: {
         StorageState storage = (StorageState)this.target;
         AppUtils.throwIfFailed(result);
         // Modes 17 and 18 run the same body: query is set to an empty string on the StorageState
         // itself, not on a copy.
         storage.query.setValue("");
         return unit;
      }
      case 18: {
         StorageState storage = (StorageState)this.target;
         AppUtils.throwIfFailed(result);
         storage.query.setValue("");
         return unit;
      }
      case 19: {
         StorageState storage = (StorageState)this.target;
         AppUtils.throwIfFailed(result);
         // Mode 19 sets flag to TRUE; modes 20 and 21 share one body that sets it to FALSE.
         storage.flag.setValue(Boolean.TRUE);
         return unit;
      }
      case 20: {
         StorageState storage = (StorageState)this.target;
         AppUtils.throwIfFailed(result);
         storage.flag.setValue(Boolean.FALSE);
         return unit;
      }
      case 21: {
         StorageState storage = (StorageState)this.target;
         AppUtils.throwIfFailed(result);
         storage.flag.setValue(Boolean.FALSE);
         return unit;
      }
      case 22: {
         CreateEvreTroViewState actState = (CreateEvreTroViewState)this.target;
         AppUtils.throwIfFailed(result);
         // Mask 458751 has bits 0 to 18 set except bit 16, so only parameter 16 is taken, and it
         // is set to false here.
         return CreateEvreTroViewState.copy$default(actState, false, null, null, null, null, null, false, false, null, null, false, null, null, 0, 0, null, false, null, false, 458751);
      }
      case 23: {
         CreateEvreTroViewState actState = (CreateEvreTroViewState)this.target;
         AppUtils.throwIfFailed(result);
         // 393215 clears bit 17 instead, so parameter 17 becomes null and parameter 16 keeps its
         // old value.
         return CreateEvreTroViewState.copy$default(actState, false, null, null, null, null, null, false, false, null, null, false, null, null, 0, 0, null, false, null, false, 393215);
      }
      case 24: {
         CreateEvreTroViewState actState = (CreateEvreTroViewState)this.target;
         AppUtils.throwIfFailed(result);
         // Same mask as mode 22; only the literal at parameter 16 differs, true here rather than
         // false.
         return CreateEvreTroViewState.copy$default(actState, false, null, null, null, null, null, false, false, null, null, false, null, null, 0, 0, null, true, null, false, 458751);
      }
      case 25: {
         // Modes 25 to 29 each return a copy of the loading state and leave target itself
         // untouched; they differ only in the mask and in the boolean literals passed.
         PupToScLoadingViewState loadingState = (PupToScLoadingViewState)this.target;
         AppUtils.throwIfFailed(result);
         // Modes 25 and 26 share mask 130815 and differ only in one boolean literal, true here and
         // false in mode 26.
         return PupToScLoadingViewState.copy$default(loadingState, null, null, null, false, null, false, null, true, 0L, null, false, false, null, false, false, false, 130815);
      }
      case 26: {
         PupToScLoadingViewState loadingState = (PupToScLoadingViewState)this.target;
         AppUtils.throwIfFailed(result);
         return PupToScLoadingViewState.copy$default(loadingState, null, null, null, false, null, false, null, false, 0L, null, false, false, null, false, false, false, 130815);
      }
      case 27: {
         PupToScLoadingViewState loadingState = (PupToScLoadingViewState)this.target;
         AppUtils.throwIfFailed(result);
         // Mode 27 passes true in a later boolean slot and uses mask 126975.
         return PupToScLoadingViewState.copy$default(loadingState, null, null, null, false, null, false, null, false, 0L, null, false, true, null, false, false, false, 126975);
      }
      case 28: {
         PupToScLoadingViewState loadingState = (PupToScLoadingViewState)this.target;
         AppUtils.throwIfFailed(result);
         return PupToScLoadingViewState.copy$default(loadingState, null, null, null, false, null, false, null, false, 0L, null, false, false, null, false, false, false, 130559);
      }
      default: {
         // Mode 29, and any mode that create mapped to 29, ends here with mask 122879.
         PupToScLoadingViewState loadingState = (PupToScLoadingViewState)this.target;
         AppUtils.throwIfFailed(result);
         return PupToScLoadingViewState.copy$default(loadingState, null, null, null, false, null, false, null, false, 0L, null, false, false, null, false, false, false, 122879);
      }
      }
   }
}
