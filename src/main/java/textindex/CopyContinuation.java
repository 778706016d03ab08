/*
 * Suspended state of DeliveryInfoStore.copy. The fields keep copy's locals across suspension.
 * invokeSuspend stores the resumed result and re-enters copy with null arguments and this object,
 * so copy reads its real inputs from these fields.
 */
package textindex;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import io.ktor.utils.io.i0;

import io.ktor.utils.io.s0_2;

import io.ktor.utils.io.ByteChannel;

public final class CopyContinuation extends ContinuationImpl {
   public s0_2 sink;
   public Object result;
   public long limit;
   public ByteChannel source;
   public long offset;
   public int label;
   public i0 buffer;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the top bit of label marks the call as a resume, so copy continues from this
      // object instead of starting fresh.
      this.label |= Integer.MIN_VALUE;
      return DeliveryInfoStore.copy(null, null, null, null, 0L, this);
   }

   public CopyContinuation(Continuation completion) {
      super(completion);
   }
}
