package app.gesture;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation of a suspending DragGesture call; keeps the result and the resume label.
public final class ChainedContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final DragGesture gesture;

   public ChainedContinuation(DragGesture gesture, ContinuationImpl completion) {
      super(completion);
      this.gesture = gesture;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks this continuation as resumed, so runGesture continues from
      // label instead of starting over.
      this.label |= Integer.MIN_VALUE;
      return DragGesture.runGesture(this.gesture, null, null, this);
   }
}
