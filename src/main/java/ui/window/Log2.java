package ui.window;

import android.util.Log;

/**
 * The message helper the shrinker outlined from failure paths: each caller hands it the message
 * of a failed check, it writes the message to the log, and the caller then returns its fallback
 * or throws on its own.
 */
public final class Log2 {
   private static final String TAG = "Log2";

   private Log2() {
   }

   public static void error(String message) {
      Log.e(TAG, message);
   }

   public static void fail(String message) {
      Log.e(TAG, message);
   }

   public static void report(String message) {
      Log.w(TAG, message);
   }

   public static void d(String message) {
      Log.d(TAG, message);
   }
}
