/*
 * Suspended frame for StoreSyncService.upsertStores that keeps the store list, a mapped list, the
 * resumed value and a label. On resumption it flags the label and calls upsertStores again with
 * itself, so the upsert continues from the recorded step.
 */
package app.veltavel;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PendingBoxesContinuation extends ContinuationImpl {
   public List stores;
   public ArrayList mapped;
   public Object result;
   public int label;
   public final StoreSyncService owner;

   public PendingBoxesContinuation(StoreSyncService owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks this frame as resumed
      this.label |= Integer.MIN_VALUE;
      return this.owner.upsertStores((List)null, this);
   }
}
