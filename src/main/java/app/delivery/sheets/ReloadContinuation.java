/*
 * Suspension frame for getSelectedShipmentType that keeps code across a suspension. invokeSuspend
 * records the result and re-enters getSelectedShipmentType with this frame.
 */
package app.delivery.sheets;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReloadContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public String code;
   public final MultiUnloadingMapViewModel owner;

   public ReloadContinuation(MultiUnloadingMapViewModel owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit tells the method that this is a resume.
      this.label |= Integer.MIN_VALUE;
      return this.owner.getSelectedShipmentType(this);
   }
}
