/*
 * Suspension frame for emitArrivalEvent. The fields step, code, forced and request keep its
 * counter, text, flag and map point across a suspension, and invokeSuspend re-enters the method
 * with this frame.
 */
package app.delivery.sheets;

import app.map.model.MapPoint;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public int step;
   public String code;
   public final MultiUnloadingMapViewModel owner;
   public boolean forced;

   public MapPoint request;

   public SaveContinuation(MultiUnloadingMapViewModel owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit on label marks a resume.
      this.label |= Integer.MIN_VALUE;
      return this.owner.emitArrivalEvent(false, this);
   }
}
