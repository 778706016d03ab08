package app.refresh;

import androidx.lifecycle.ViewModelKt;

import app.context.CoroutineLauncher;
import kotlin.jvm.functions.Function2;
import app.core.coroutines.UiAction;
import app.support.AppUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

/**
 * Handles a UiAction by launching RefreshStepTwo in the view model's scope; variant picks which
 * RefreshStepTwo variant runs.
 */
public final class SyncLaunchAction extends SuspendLambda implements Function2 {
   public final int variant;
   public Object value;
   public final SyncViewModel owner;

   public SyncLaunchAction(SyncViewModel owner, Continuation completion, int variant){
      super(2, completion);
      this.variant = variant;
      this.owner = owner;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Variants 0 and 1 map directly; any other value becomes variant 2.
      switch (this.variant) {
         case 0:
            SyncLaunchAction first = new SyncLaunchAction(this.owner, completion, 0);
            first.value = value;
            return first;
         case 1:
            SyncLaunchAction second = new SyncLaunchAction(this.owner, completion, 1);
            second.value = value;
            return second;
         default:
            SyncLaunchAction third = new SyncLaunchAction(this.owner, completion, 2);
            third.value = value;
            return third;
      }
   }

   @Override
   public final Object invoke(Object action, Object completion) {
      UiAction uiAction = (UiAction) action;
      Continuation continuation = (Continuation) completion;
      switch (this.variant) {
         case 0:
            // The launch runs on a new instance bound to this action; the return value of
            // invokeSuspend is ignored and Unit is returned.
            SyncLaunchAction first = (SyncLaunchAction)this.create(uiAction, continuation);
            Unit firstUnit = Unit.INSTANCE;
            first.invokeSuspend(firstUnit);
            return firstUnit;
         case 1:
            SyncLaunchAction second = (SyncLaunchAction)this.create(uiAction, continuation);
            Unit secondUnit = Unit.INSTANCE;
            second.invokeSuspend(secondUnit);
            return secondUnit;
         default:
            SyncLaunchAction third = (SyncLaunchAction)this.create(uiAction, continuation);
            Unit thirdUnit = Unit.INSTANCE;
            third.invokeSuspend(thirdUnit);
            return thirdUnit;
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch (this.variant) {
         case 0:
            UiAction firstAction = (UiAction) this.value;
            AppUtils.throwIfFailed(result);
            // Launch is fire and forget: this lambda finishes at once and the step continues in
            // the view model scope, cancelled with it.
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this.owner), null, null, new RefreshStepTwo(this.owner, firstAction, null, 0), 3);
            return Unit.INSTANCE;
         case 1:
            UiAction secondAction = (UiAction) this.value;
            AppUtils.throwIfFailed(result);
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this.owner), null, null, new RefreshStepTwo(this.owner, secondAction, null, 1), 3);
            return Unit.INSTANCE;
         default:
            UiAction thirdAction = (UiAction) this.value;
            AppUtils.throwIfFailed(result);
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this.owner), null, null, new RefreshStepTwo(this.owner, thirdAction, null, 2), 3);
            return Unit.INSTANCE;
      }
   }
}
