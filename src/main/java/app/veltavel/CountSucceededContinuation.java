/*
 * Suspended frame for SyncStore.countSucceeded that holds only the resumed value and label. On
 * resumption it flags the label and re-enters countSucceeded, passing itself as the continuation
 * so the count carries on.
 */
package app.veltavel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CountSucceededContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final SyncStore owner;

   public CountSucceededContinuation(SyncStore owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks this frame as resumed
      this.label |= Integer.MIN_VALUE;
      return this.owner.countSucceeded((Long)null, this);
   }
}
