/*
 * Suspension frame for updateShipmentMarker that keeps code across a suspension. invokeSuspend
 * stores the result and re-enters updateShipmentMarker with this frame.
 */
package app.delivery.sheets;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FilterContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public String code;
   public final MultiUnloadingMapViewModel owner;

   public FilterContinuation(MultiUnloadingMapViewModel owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit tells updateShipmentMarker that this is a resume, not a first call.
      this.label |= Integer.MIN_VALUE;
      return this.owner.updateShipmentMarker(null, this);
   }
}
