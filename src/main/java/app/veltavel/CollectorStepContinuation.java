/*
 * Suspended frame for FilteringCollector.emit that keeps only the resumed value and a label.
 * invokeSuspend saves the value, flags the label and calls emit again with this frame, so emit can
 * continue from the recorded label.
 */
package app.veltavel;

import app.talmevia.FilteringCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectorStepContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final FilteringCollector owner;

   public CollectorStepContinuation(FilteringCollector owner, Continuation completion) {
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
