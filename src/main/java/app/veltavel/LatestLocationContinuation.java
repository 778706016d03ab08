/*
 * Suspended frame for LocationRepository.getLatestLocation. On resumption it stores the incoming
 * value, flags the label and re-enters getLatestLocation with itself as the continuation, so the
 * read carries on from label.
 */
package app.veltavel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LatestLocationContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final LocationRepository owner;

   public LatestLocationContinuation(LocationRepository owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks this frame as resumed
      this.label |= Integer.MIN_VALUE;
      return this.owner.getLatestLocation(this);
   }
}
