/*
 * Holds the resume result, a step label and slots for two ints, a list and a string for a
 * suspended DownloadRepository.removeEntry call.
 */
package app.courier.data;

import java.util.ArrayList;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RemoveEntryContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public int value;
   public int hash;
   public ArrayList listArg;
   public String stringArg;
   public final DownloadRepository owner;

   public RemoveEntryContinuation(DownloadRepository repository, ContinuationImpl continuation) {
      super(continuation);
      this.owner = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // sign bit marks the call as a resumption
      this.label |= Integer.MIN_VALUE;
      // Resuming means calling removeEntry again with this object as its continuation.
      return this.owner.removeEntry(null, this);
   }
}
