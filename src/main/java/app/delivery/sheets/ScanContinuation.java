/*
 * Suspension frame for closeSheet that saves only label and result. invokeSuspend records the
 * result and calls closeSheet again with this frame.
 */
package app.delivery.sheets;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScanContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final MultiUnloadingMapViewModel owner;

   public ScanContinuation(MultiUnloadingMapViewModel owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks the re-entry as a resume.
      this.label |= Integer.MIN_VALUE;
      return this.owner.closeSheet(null, this);
   }
}
