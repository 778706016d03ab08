/*
 * Another suspended frame for MappingCollector.emit that keeps only the resumed value and label.
 * invokeSuspend saves the value, sets the resume flag on label and re-enters emit with itself, so
 * emission continues from that step.
 */
package app.veltavel;

import app.departure.MappingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitQueryStepContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final MappingCollector owner;

   public EmitQueryStepContinuation(MappingCollector owner, Continuation completion) {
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
