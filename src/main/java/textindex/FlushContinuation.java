/*
 * Resume state for DeliveryInfoStore.flush. invokeSuspend records the result, sets the top bit of
 * label and calls flush again with null arguments and this object, from which the channel is
 * restored.
 */
package textindex;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import io.ktor.utils.io.ByteChannel;

public final class FlushContinuation extends ContinuationImpl {
   public ByteChannel channel;
   public int label;
   public Object result;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return DeliveryInfoStore.flush(null, null, this);
   }

   public FlushContinuation(Continuation completion) {
      super(completion);
   }
}
