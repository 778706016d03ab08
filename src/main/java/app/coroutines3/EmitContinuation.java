/*
 * Carries only the result and label for a suspended MappingCollector.emit call, and re-enters emit
 * on its collector when resumed.
 */
package app.coroutines3;

import app.departure.MappingCollector;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public final MappingCollector this$0;
   public int label;

   public EmitContinuation(MappingCollector collector, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.this$0 = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit flags the label as a resume before emit is re-entered.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.emit(null, this);
   }
}
