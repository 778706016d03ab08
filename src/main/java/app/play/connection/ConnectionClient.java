/*
 * Contract for a client that connects through a listener and disconnects with or without a reason.
 * It reports connection state, scopes, version, available features and endpoint package, and
 * requests a service for a set of scopes.
 */
package app.play.connection;

import dispatch.MultiTypeDelegate;
import java.util.Set;
import org.maplibre.geojson.Feature;
import services.ConnectionListener;
import services.ServiceCallbacks;

public interface ConnectionClient {
   void connect(ConnectionListener listener);

   Set getScopes();

   void disconnect(String reason);

   void disconnect();

   void setCallbacks(MultiTypeDelegate callbacks);

   int getVersion();

   Feature[] getAvailableFeatures();

   String getEndpointPackageName();

   void requestService(ServiceCallbacks callbacks, Set scopes);

   boolean isConnected();

   boolean isConnecting();

   boolean requiresGooglePlayServices();
}
