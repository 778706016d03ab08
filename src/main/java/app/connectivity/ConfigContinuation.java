/*
 * Saved state for a suspended StoreOpener.open call. invokeSuspend stores the resumed value, sets
 * the top bit of labelBits and calls open again with itself as the continuation.
 */
package app.connectivity;

public final class ConfigContinuation extends xo.c_2 {
   public String deeplink;
   public Object result;
   public int labelBits;
   public final StoreOpener owner;

   public ConfigContinuation(StoreOpener owner, xo.c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.labelBits |= Integer.MIN_VALUE;
      return this.owner.open(null, null, null, this);
   }
}
