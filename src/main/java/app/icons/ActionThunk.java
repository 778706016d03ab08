/*
 * Wraps a two-argument action so it can run later with no arguments. It calls the action with the
 * holder's first value and the stored index, then returns Unit.
 */
package app.icons;

import kotlin.jvm.functions.Function2;
import app.runtime.Pair2;
import app.runtime.Unit;

public final class ActionThunk implements kotlin.jvm.functions.Function0 {
   public final int mode;
   public final Function2 action;
   public final Pair2 holder;
   public final int index;

   public ActionThunk(Function2 action, Pair2 holder, int index, int mode) {
      this.mode = mode;
      this.action = action;
      this.holder = holder;
      this.index = index;
   }

   @Override
   public final Object invoke() {
      // The 0 case and every other mode make the same call, so the value of mode does not change
      // what is invoked.
      switch (this.mode) {
         case 0:
            Object first = this.holder.first;
            Integer index = this.index;
            this.action.invoke(first, index);
            return Unit.INSTANCE;
         default:
            Object first2 = this.holder.first;
            Integer index2 = this.index;
            this.action.invoke(first2, index2);
            return Unit.INSTANCE;
      }
   }
}
