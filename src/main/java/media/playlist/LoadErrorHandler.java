/*
 * Two-method contract: handle a load error for a URI, and reset.
 */
package media.playlist;

import android.net.Uri;

import androidx.room.c0_2;

public interface LoadErrorHandler {

  boolean onLoadError(Uri uri, c0_2 loadErrorInfo, boolean forceRetry);

  void reset();
}
