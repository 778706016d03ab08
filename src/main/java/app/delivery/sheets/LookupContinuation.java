/*
 * Suspension frame for selectShipment that keeps code across a suspension. invokeSuspend records
 * the delivered result and calls selectShipment again with this frame.
 */
package app.delivery.sheets;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LookupContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public String code;
   public final MultiUnloadingMapViewModel owner;

   public LookupContinuation(MultiUnloadingMapViewModel owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit tells selectShipment that the frame is being resumed.
      this.label |= Integer.MIN_VALUE;
      return this.owner.selectShipment((String)null, this);
   }
}
