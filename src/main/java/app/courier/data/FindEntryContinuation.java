/*
 * Holds the resume result, a step label and slots for two longs and a string for a suspended
 * DownloadRepository.findEntry call.
 */
package app.courier.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FindEntryContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public long firstLong;
   public long secondLong;
   public String stringArg;
   public final DownloadRepository owner;

   public FindEntryContinuation(DownloadRepository repository, ContinuationImpl continuation) {
      super(continuation);
      this.owner = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // sign bit marks the call as a resumption
      this.label |= Integer.MIN_VALUE;
      // Resuming means calling findEntry again with this object as its continuation.
      return this.owner.findEntry(0L, 0L, null, this);
   }
}
