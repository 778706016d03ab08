/*
 * Suspension frame for MappingCollector.emit. Its owner is the collector, not the view model, and
 * invokeSuspend stores the result and re-enters emit with this frame.
 */
package app.delivery.sheets;

import app.departure.MappingCollector;
import coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
   public final MappingCollector collector;
   public int label;
   public Object result;

   public EmitContinuation(MappingCollector collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit on label marks a resume.
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit((Object)null, this);
   }
}
