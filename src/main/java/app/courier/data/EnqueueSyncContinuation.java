/*
 * Holds the resume result, a step label and slots for two longs, a list, a string and an index for
 * a suspended DownloadRepository.enqueueSync call.
 */
package app.courier.data;

import java.util.ArrayList;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EnqueueSyncContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public long firstLong;
   public long secondLong;
   public ArrayList listArg;
   public String stringArg;
   public int index;
   public final DownloadRepository owner;

   public EnqueueSyncContinuation(DownloadRepository repository, ContinuationImpl continuation) {
      super(continuation);
      this.owner = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // sign bit marks the call as a resumption
      this.label |= Integer.MIN_VALUE;
      // Resuming means calling enqueueSync again with this object as its continuation.
      return this.owner.enqueueSync(0L, 0L, null, this);
   }
}
