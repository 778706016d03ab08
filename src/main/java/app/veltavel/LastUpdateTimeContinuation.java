/*
 * Suspended frame for LocationRepository.getLastUpdateTime that holds the resumed value and a
 * label. invokeSuspend stores the value, flags the label and calls getLastUpdateTime again with
 * this frame, so the read continues from label.
 */
package app.veltavel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LastUpdateTimeContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final LocationRepository owner;

   public LastUpdateTimeContinuation(LocationRepository owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks this frame as resumed
      this.label |= Integer.MIN_VALUE;
      return this.owner.getLastUpdateTime(this);
   }
}
