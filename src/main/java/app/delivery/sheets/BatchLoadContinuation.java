/*
 * Suspension frame for MultiUnloadingMapViewModel.refreshOrderDetails. The fields request, order,
 * step and item hold that method's values across a suspension, and invokeSuspend re-enters the
 * method with this frame.
 */
package app.delivery.sheets;

import app.cart.model.RoutePoint;
import app.cart.model.Shipment;
import app.map.model.MapPoint;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BatchLoadContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final MultiUnloadingMapViewModel owner;

   public MapPoint request;
   public Shipment order;
   public int step;
   public RoutePoint item;

   public BatchLoadContinuation(MultiUnloadingMapViewModel owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit lets refreshOrderDetails tell a resume of this frame from a first
      // call.
      this.label |= Integer.MIN_VALUE;
      return this.owner.refreshOrderDetails(this);
   }
}
