/*
 * Saved state for a suspended ByteUtils.fetch call. It has no owner field because fetch is called
 * statically. The step, response, session, context, items, index, count and limit fields hold the
 * values fetch keeps across a suspension. invokeSuspend stores the resumed value, sets the top bit
 * of labelBits and re-enters fetch with four nulls and itself.
 */
package sync;

import java.util.List;

import app.coil.request.ImageContext;
import app.coil.request.Session;
import app.di4.Processor;
import bytes.ByteUtils;

public final class FetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public ConnectLambda step;
   public Session response;
   public ImageContext session;
   public Processor context;
   public List items;
   public int index;
   public int count;
   public int limit;
   public Object result;
   public int labelBits;

   public FetchContinuation(kotlin.coroutines.Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      labelBits |= Integer.MIN_VALUE;
      return ByteUtils.fetch(null, null, null, null, this);
   }
}
