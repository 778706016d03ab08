/*
 * Hands callers the single shared StartShipmentRequestSerializer instance through serializer().
 */
package courier.network.entities;

import kotlinx.serialization.KSerializer;

public final class StartShipmentRequestCompanion {
    public final KSerializer serializer() {
        return StartShipmentRequestSerializer.INSTANCE;
    }
}
