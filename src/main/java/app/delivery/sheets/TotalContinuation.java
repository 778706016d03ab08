/*
 * Suspension frame for openPartnerWarehouse that keeps code across a suspension. invokeSuspend
 * stores the delivered result and re-enters openPartnerWarehouse with this frame.
 */
package app.delivery.sheets;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TotalContinuation extends ContinuationImpl {
   public Object result;
   public String code;
   public int label;
   public final MultiUnloadingMapViewModel owner;

   public TotalContinuation(MultiUnloadingMapViewModel owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flags label so that openPartnerWarehouse treats the call as a resume.
      this.label |= Integer.MIN_VALUE;
      return this.owner.openPartnerWarehouse((String)null, this);
   }
}
