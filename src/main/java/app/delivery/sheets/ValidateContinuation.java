/*
 * Suspension frame for loadWbWarehouse that keeps code across a suspension. invokeSuspend records
 * the result and calls loadWbWarehouse again with this frame.
 */
package app.delivery.sheets;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValidateContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public String code;
   public final MultiUnloadingMapViewModel owner;

   public ValidateContinuation(MultiUnloadingMapViewModel owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit tells loadWbWarehouse that this is a resume.
      this.label |= Integer.MIN_VALUE;
      return this.owner.loadWbWarehouse((String)null, this);
   }
}
