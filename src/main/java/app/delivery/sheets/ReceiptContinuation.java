/*
 * Suspension frame for fetchShipment that carries only label and result. invokeSuspend stores the
 * delivered result and calls fetchShipment again with this frame.
 */
package app.delivery.sheets;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReceiptContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final MultiUnloadingMapViewModel owner;

   public ReceiptContinuation(MultiUnloadingMapViewModel owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks a resume of this frame.
      this.label |= Integer.MIN_VALUE;
      return this.owner.fetchShipment((String)null, this);
   }
}
