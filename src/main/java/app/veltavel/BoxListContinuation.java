/*
 * Suspended frame for StoreSyncService.syncStoreStates that keeps two input lists, a merged list,
 * the resumed value and a label. On resumption it re-enters syncStoreStates with itself as the
 * continuation, so the call can carry on from the step recorded in label.
 */
package app.veltavel;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BoxListContinuation extends ContinuationImpl {
   public List stores;
   public List states;
   public ArrayList merged;
   public Object result;
   public int label;
   public final StoreSyncService owner;

   public BoxListContinuation(StoreSyncService owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks this frame as resumed
      this.label |= Integer.MIN_VALUE;
      return this.owner.syncStoreStates((List)null, (List)null, this);
   }
}
