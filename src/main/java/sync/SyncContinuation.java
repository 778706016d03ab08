/*
 * Saved state for a suspended BasketRefresher.sync call. It holds the current SyncStep, request,
 * response, data, session, context and position across a suspension. Because sync is called
 * statically, invokeSuspend passes owner as its first argument, then six nulls and itself, after
 * storing the resumed value and setting the top bit of labelBits.
 */
package sync;

import app.coil.request.ImageContext;
import app.coil.request.Session;
import app.di4.PendingLists;
import app.di4.Processor;
import app.steps.SyncStep;

public final class SyncContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public SyncStep step;
   public PendingLists request;
   public Session response;
   public Object data;
   public ImageContext session;
   public Processor context;
   public int position;
   public Object result;
   public int labelBits;
   public final BasketRefresher owner;

   public SyncContinuation(BasketRefresher owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      labelBits |= Integer.MIN_VALUE;
      return BasketRefresher.sync(this.owner, null, null, null, null, null, null, this);
   }
}
