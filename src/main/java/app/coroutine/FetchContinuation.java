/*
 * Holds a suspended changeFlow call of ChangeFlowUseCase; its fields keep the values that must
 * outlive suspension, and resuming re-enters changeFlow with this object.
 */
package app.coroutine;

import app.model.CurrentTaskState;
import app.model3.SuccessResult;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl
{
   public SuccessResult request;
   public CurrentTaskState session;
   public long startTime;
   public int suspendFlags;
   public int state;
   public final ChangeFlowUseCase owner;
   public Object result;

   public FetchContinuation(ChangeFlowUseCase owner, ContinuationImpl completion)
   {
      super(completion);

      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result)
   {
      this.result = result;
      // Sets the top bit before re-entry; changeFlow receives 0L and null, so it must take its
      // working values from these fields.
      this.suspendFlags |= Integer.MIN_VALUE;

      return owner.changeFlow(0L, null, this);
   }
}
