/*
 * Suspension frame for moveToShipment. The fields code, request and order carry that method's
 * text, map point and shipment across a suspension, and invokeSuspend re-enters the method with
 * this frame.
 */
package app.delivery.sheets;

import app.cart.model.Shipment;
import app.map.model.MapPoint;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OrderSaveContinuation extends ContinuationImpl {
   public Object result;
   public String code;
   public int label;
   public final MultiUnloadingMapViewModel owner;

   public MapPoint request;
   public Shipment order;

   public OrderSaveContinuation(MultiUnloadingMapViewModel owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit on label marks a resume.
      this.label |= Integer.MIN_VALUE;
      return this.owner.moveToShipment(this);
   }
}
