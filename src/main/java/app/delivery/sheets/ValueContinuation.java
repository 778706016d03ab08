/*
 * Suspension frame for resolveRouteAction, in which code and the untyped value survive a
 * suspension. invokeSuspend stores the delivered result and re-enters resolveRouteAction with this
 * frame.
 */
package app.delivery.sheets;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValueContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public String code;
   public final MultiUnloadingMapViewModel owner;
   public Object value;

   public ValueContinuation(MultiUnloadingMapViewModel owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit on label marks the call as a resume.
      this.label |= Integer.MIN_VALUE;
      return this.owner.resolveRouteAction(this);
   }
}
