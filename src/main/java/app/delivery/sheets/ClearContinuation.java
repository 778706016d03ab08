/*
 * Suspension frame for openOrderDetails that keeps code across a suspension. invokeSuspend stores
 * the result it is resumed with and calls openOrderDetails again, passing this frame.
 */
package app.delivery.sheets;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClearContinuation extends ContinuationImpl {
   public Object result;
   public String code;
   public int label;
   public final MultiUnloadingMapViewModel owner;

   public ClearContinuation(MultiUnloadingMapViewModel owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit on label marks the call as a resume.
      this.label |= Integer.MIN_VALUE;
      return this.owner.openOrderDetails((String)null, false, this);
   }
}
