/*
 * serializer() returns the shared ShipmentResponseSerializer singleton; no state is held.
 */
package courier.network.entities;

public final class ShipmentResponseCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return ShipmentResponseSerializer.INSTANCE;
    }
}
