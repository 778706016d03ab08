/*
 * State for a suspended SurfaceReaderWrapper.proceed call, keeping a StepRunner across the
 * suspension. Resuming stores the value, ORs Integer.MIN_VALUE into labelBits and calls proceed
 * with itself as the only argument.
 */
package sync;

import app.media.session.SurfaceReaderWrapper;

public final class StepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public StepRunner runner;
   public Object result;
   public int labelBits;
   public final SurfaceReaderWrapper owner;

   public StepContinuation(SurfaceReaderWrapper owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      labelBits |= Integer.MIN_VALUE;
      return this.owner.proceed(this);
   }
}
