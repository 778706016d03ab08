/*
 * Suspension frame for showSellerSheet that keeps code and item across a suspension. invokeSuspend
 * stores the result and re-enters showSellerSheet with this frame.
 */
package app.delivery.sheets;

import app.cart.model.RoutePoint;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NamedLookupContinuation extends ContinuationImpl {
   public Object result;
   public String code;
   public int label;
   public RoutePoint item;
   public final MultiUnloadingMapViewModel owner;

   public NamedLookupContinuation(MultiUnloadingMapViewModel owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit lets showSellerSheet tell a resume from a first call.
      this.label |= Integer.MIN_VALUE;
      return this.owner.showSellerSheet(this);
   }
}
