/*
 * State for a suspended StoreOpener.retry call. Resuming stores the value, sets the top bit of
 * labelBits and calls retry again with null, zero and itself.
 */
package app.connectivity;

public final class RetryContinuation extends xo.c_2 {
   public Object result;
   public int labelBits;
   public final StoreOpener owner;

   public RetryContinuation(StoreOpener owner, xo.c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      labelBits |= Integer.MIN_VALUE;
      return this.owner.retry(null, 0L, this);
   }
}
