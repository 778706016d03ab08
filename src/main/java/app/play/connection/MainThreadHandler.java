/*
 * Holds a HandlerExecutor; the shared MAIN_INSTANCE is built from a new executor and the main
 * looper.
 */
package app.play.connection;

import android.os.Looper;
import handlers.HandlerExecutor;

public final class MainThreadHandler {
   public static final MainThreadHandler MAIN_INSTANCE = new MainThreadHandler(new HandlerExecutor(), Looper.getMainLooper());
   public final HandlerExecutor executor;

   public MainThreadHandler(HandlerExecutor executor, Looper looper) {
      this.executor = executor;
   }
}
