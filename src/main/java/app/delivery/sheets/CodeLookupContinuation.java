/*
 * Suspension frame for showScanUnloadingSheet that keeps code and item across a suspension.
 * invokeSuspend stores the delivered result and re-enters showScanUnloadingSheet with this frame.
 */
package app.delivery.sheets;

import app.cart.model.RoutePoint;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CodeLookupContinuation extends ContinuationImpl {
   public Object result;
   public String code;
   public int label;
   public RoutePoint item;
   public final MultiUnloadingMapViewModel owner;

   public CodeLookupContinuation(MultiUnloadingMapViewModel owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit tells the re-entered method that this frame is being resumed.
      this.label |= Integer.MIN_VALUE;
      return this.owner.showScanUnloadingSheet(this);
   }
}
