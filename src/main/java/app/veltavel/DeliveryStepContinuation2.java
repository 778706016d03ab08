/*
 * Suspended frame for LocationRepository.runSync. invokeSuspend stores the value it is resumed
 * with, flags the label and calls runSync again with this frame, so the sync continues from the
 * recorded step.
 */
package app.veltavel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeliveryStepContinuation2 extends ContinuationImpl {
   public Object result;
   public int label;
   public final LocationRepository owner;

   public DeliveryStepContinuation2(LocationRepository owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks this frame as resumed
      this.label |= Integer.MIN_VALUE;
      return this.owner.runSync(this);
   }
}
