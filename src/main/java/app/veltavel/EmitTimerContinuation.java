/*
 * Suspended frame for MappingFlow.emit used on the timer path, holding the resumed value and a
 * label. invokeSuspend stores the value, flags the label and re-enters emit with itself as the
 * continuation.
 */
package app.veltavel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitTimerContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final MappingFlow owner;

   public EmitTimerContinuation(MappingFlow owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks this frame as resumed
      this.label |= Integer.MIN_VALUE;
      return this.owner.emit(null, this);
   }
}
