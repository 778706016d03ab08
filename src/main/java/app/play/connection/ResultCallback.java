/*
 * Callback contract that receives a ConnectionResult when an operation reports its outcome.
 */
package app.play.connection;

import com.google.android.gms.common.ConnectionResult;

public interface ResultCallback {
   void onResult(ConnectionResult result);
}
