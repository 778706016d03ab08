/*
 * Picks a fixed result by classId: ids 0, 1 and 18 return shared singleton states, 3 logs a
 * download error, 4 returns its Integer argument, and 21 returns Unit without reading the
 * argument.
 */
package app.coroutines3;

import app.logging.Log2;
import app.common.state.DefaultSetting;
import app.common.state.IdleState;
import app.common.state.UiEventDone;



// Several small lambda bodies merged into one class; classId selects the body to run.
public final class ActionDispatcher implements kotlin.jvm.functions.Function1 {
   public final int classId;

   public ActionDispatcher(int classId) {
      this.classId = classId;
   }

   @Override
   public final Object invoke(Object o) {
      switch (this.classId) {
         case 0:
            return DefaultSetting.INSTANCE;
         case 1:
            return UiEventDone.INSTANCE;
         case 3: {
            // A non-Exception argument throws ClassCastException; null passes the cast but then
            // makes getMessage throw NullPointerException.
            Exception error = (Exception) o;
            StringBuilder message = new StringBuilder("updateTareDefects.downloadFile(): error=");
            message.append(error.getMessage());
            Log2.log(message.toString(), null, 6);
            return kotlin.Unit.INSTANCE;
         }
         case 4: {
            // Null comes back as null; any other non-Integer type throws ClassCastException.
            Integer value = (Integer) o;
            return value;
         }
         case 18:
            return IdleState.INSTANCE;
         case 21:
            return kotlin.Unit.INSTANCE;
         // The other kinds stand in ActionDispatcher.2.java, out of the build.
         default:
            // The constructor accepts any int, so an id with no case, such as 2 or 5, fails only
            // when invoke is called.
            throw new IllegalStateException("ActionDispatcher kind " + this.classId + " is not in the build");
      }
   }
}
