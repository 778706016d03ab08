/*
 * Suspended frame for RemoteKeyLookup.findEntry that keeps two strings, the resumed value and a
 * label. invokeSuspend records the value and re-enters findEntry with this frame as its
 * continuation, so the lookup resumes where it stopped.
 */
package app.veltavel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeliveryStepContinuation extends ContinuationImpl {
   public String first;
   public String second;
   public Object result;
   public int label;
   public final RemoteKeyLookup owner;

   public DeliveryStepContinuation(RemoteKeyLookup owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks this frame as resumed
      this.label |= Integer.MIN_VALUE;
      return this.owner.findEntry(null, null, this);
   }
}
