/*
 * Holds the suspended state of SyncViewModel.runClear: invokeSuspend stores the resumed result,
 * sets the label's resume bit and re-enters runClear with this same object.
 */
package app.refresh;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClearContinuation extends ContinuationImpl {
   public Object result;
   public final SyncViewModel owner;
   public int label;

   public ClearContinuation(SyncViewModel owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // high bit marks a resumed call
      this.label |= Integer.MIN_VALUE;
      // On re-entry runClear gets null as its first argument and this object as the second, so it
      // can read result and label from here.
      return this.owner.runClear(null, this);
   }
}
