/*
 * Final ApiException subtype, built from a Status the same way as its parent.
 */
package app.play.connection;

import com.google.android.gms.common.api.Status;

public final class StatusException extends ApiException {
   public StatusException(Status status) {
      super(status);
   }
}
