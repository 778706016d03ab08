/*
 * Callback contract told when a connection is established or suspended, with an integer cause.
 */
package app.play.connection;

public interface ConnectionCallbacks {
   void onConnected();

   void onConnectionSuspended(int cause);
}
