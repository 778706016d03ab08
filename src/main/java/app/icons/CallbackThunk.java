/*
 * Wraps a one-argument callback so it can run with no arguments, passing the holder's first value
 * and returning Unit.
 */
package app.icons;

import kotlin.jvm.functions.Function1;
import app.runtime.Pair2;
import app.runtime.Unit;

public final class CallbackThunk implements kotlin.jvm.functions.Function0 {
   public final int mode;
   public final Function1 callback;
   public final Pair2 holder;

   public CallbackThunk(Function1 callback, Pair2 holder, int mode) {
      this.mode = mode;
      this.callback = callback;
      this.holder = holder;
   }

   @Override
   public final Object invoke() {
      switch (this.mode) {
         // Mode 0 calls the callback with no null check, so it needs a non-null callback; the
         // other modes do nothing when the callback is null.
         case 0:
            Object first = this.holder.first;
            this.callback.invoke(first);
            return Unit.INSTANCE;
         case 1:
            if (this.callback != null) {
               this.callback.invoke(this.holder.first);
            }

            return Unit.INSTANCE;
         default:
            if (this.callback != null) {
               this.callback.invoke(this.holder.first);
            }

            return Unit.INSTANCE;
      }
   }
}
