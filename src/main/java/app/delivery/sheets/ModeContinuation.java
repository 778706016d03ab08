/*
 * Suspension frame for handleShipmentUpdate, entered through the static
 * access$handleShipmentUpdate accessor. The fields flag, second and order carry two booleans and a
 * shipment across a suspension.
 */
package app.delivery.sheets;

import app.cart.model.Shipment;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ModeContinuation extends ContinuationImpl {
   public boolean flag;
   public int label;
   public boolean second;
   public Object result;
   public final MultiUnloadingMapViewModel owner;

   public Shipment order;

   public ModeContinuation(MultiUnloadingMapViewModel owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks the re-entry as a resume.
      this.label |= Integer.MIN_VALUE;
      return MultiUnloadingMapViewModel.access$handleShipmentUpdate(this.owner, this);
   }
}
