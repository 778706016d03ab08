/*
 * Wraps a Status in a checked exception whose message is built from that status, and keeps the
 * status in a public field so a catcher can inspect it.
 */
package app.play.connection;

import com.google.android.gms.common.api.Status;

public class ApiException extends Exception {
   public final Status mStatus;

   public ApiException(Status status) {
      super(messageOf(status));
      this.mStatus = status;
   }

   // "<status code>: <status message>"
   private static String messageOf(Status status) {
      int code = status.a;
      String statusMessage = status.b;
      String message = statusMessage;
      // A null b is replaced by an empty string, so a status with a = 7 and b null yields the
      // message "7: ".
      if (statusMessage == null) {
         message = "";
      }

      String text = String.valueOf(message);
      // Presizes to the digit count of a, plus 2 for the separator, plus the text length; for a =
      // 7 and text "x" that is 1 + 2 + 1 = 4.
      StringBuilder builder = new StringBuilder(String.valueOf(code).length() + 2 + text.length());
      builder.append(code);
      builder.append(": ");
      builder.append(text);
      return builder.toString();
   }
}
