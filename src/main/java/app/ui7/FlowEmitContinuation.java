/*
 * Holds the suspended state of a MappingFlow.emit call: result receives the resumed value and
 * label carries the state-machine step.
 */
package app.ui7;

import app.veltavel.MappingFlow;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
   public final MappingFlow flow;
   public Object result;
   public int label;

   public FlowEmitContinuation(MappingFlow mappingFlow, Continuation continuation) {
      super(continuation);
      this.flow = mappingFlow;
   }

   @Override // Continuation
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      // Setting the sign bit marks this frame as being resumed, so emit can recognise it and reuse
      // it instead of starting afresh.
      this.label |= Integer.MIN_VALUE;
      return this.flow.emit(null, this);
   }
}
