/*
 * Resume state for DeliveryInfoStore.read. invokeSuspend saves the result, sets the top bit of
 * label and calls read again with this object in place of a channel.
 */
package textindex;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import textbuffer.TextBuffer;

public final class ReadContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public TextBuffer channel;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return DeliveryInfoStore.read(null, this);
   }

   public ReadContinuation(Continuation completion) {
      super(completion);
   }
}
