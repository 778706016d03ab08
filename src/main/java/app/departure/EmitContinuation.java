/*
 * Holds resumption state for MappingCollector.emit: invokeSuspend records the result, sets the
 * sign bit of label (0x80000000), and calls emit again with null and this continuation.
 */
package app.departure;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int label;
   public final MappingCollector collector;

   public EmitContinuation(MappingCollector collector, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= -2147483648;
      return collector.emit(null, this);
   }
}
