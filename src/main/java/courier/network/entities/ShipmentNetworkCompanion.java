/*
 * serializer() returns the shared ShipmentNetworkSerializer singleton; no state is held.
 */
package courier.network.entities;

public final class ShipmentNetworkCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return ShipmentNetworkSerializer.INSTANCE;
    }
}
