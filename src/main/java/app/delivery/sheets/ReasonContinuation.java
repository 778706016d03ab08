/*
 * Suspension frame for handleEvent. The fields first, second, detail and code hold two untyped
 * values, a DeliveryDetail and a string across a suspension, and invokeSuspend re-enters
 * handleEvent with this frame.
 */
package app.delivery.sheets;

import app.delivery2.DeliveryDetail;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReasonContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public Object first;
   public final MultiUnloadingMapViewModel owner;
   public Object second;
   public DeliveryDetail detail;
   public String code;

   public ReasonContinuation(MultiUnloadingMapViewModel owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks the call as a resume.
      this.label |= Integer.MIN_VALUE;
      return this.owner.handleEvent(null, this);
   }
}
