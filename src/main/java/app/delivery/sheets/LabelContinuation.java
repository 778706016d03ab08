/*
 * Suspension frame for emitSelectedShipmentState, in which code, step and request hold its values
 * across a suspension. invokeSuspend stores the result and re-enters the method with this frame.
 */
package app.delivery.sheets;

import app.map.model.MapPoint;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LabelContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public String code;
   public int step;
   public final MultiUnloadingMapViewModel owner;

   public MapPoint request;

   public LabelContinuation(MultiUnloadingMapViewModel owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flags label as a resume.
      this.label |= Integer.MIN_VALUE;
      return this.owner.emitSelectedShipmentState(this);
   }
}
