package app.play.connection;

import results.ConnectionResult;

/**
 * Receives the result of a connection attempt.
 */
public interface ResultCallback {
   void onResult(ConnectionResult result);
}
