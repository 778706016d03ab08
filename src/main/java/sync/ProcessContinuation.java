/*
 * Saved state for a suspended BasketRefresher.process call. The request, response, data, session,
 * context and labelIndex fields hold the values kept across a suspension. invokeSuspend records
 * the resumed value, sets the top bit of labelBits without touching its lower bits, and calls
 * process again with five null arguments and itself.
 */
package sync;

import app.coil.request.ImageContext;
import app.coil.request.Session;
import app.di4.PendingLists;
import app.di4.Processor;

public final class ProcessContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public PendingLists request;
   public Session response;
   public Object data;
   public ImageContext session;
   public Processor context;
   public int labelIndex;
   public Object result;
   public int labelBits;
   public final BasketRefresher owner;

   public ProcessContinuation(BasketRefresher owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      labelBits |= Integer.MIN_VALUE;
      return this.owner.process(null, null, null, null, null, this);
   }
}
