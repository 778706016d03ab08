/*
 * Saved state for a suspended BasketRefresher.runAction call, keeping the SurfaceReaderWrapper
 * source across the suspension. invokeSuspend stores the resumed value, sets the top bit of
 * labelBits and calls runAction again with itself.
 */
package sync;

import app.media.session.SurfaceReaderWrapper;

public final class ActionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public SurfaceReaderWrapper source;
   public Object result;
   public int labelBits;
   public final BasketRefresher owner;

   public ActionContinuation(BasketRefresher owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.labelBits |= Integer.MIN_VALUE;
      return this.owner.runAction(null, this);
   }
}
