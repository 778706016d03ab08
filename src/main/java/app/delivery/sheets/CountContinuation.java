/*
 * Suspension frame for updateMarker that keeps code across a suspension. On resume it records the
 * result and calls updateMarker again with this frame.
 */
package app.delivery.sheets;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CountContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public String code;
   public final MultiUnloadingMapViewModel owner;

   public CountContinuation(MultiUnloadingMapViewModel owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flags label so that updateMarker treats the call as a resume.
      this.label |= Integer.MIN_VALUE;
      return this.owner.updateMarker(null, this);
   }
}
