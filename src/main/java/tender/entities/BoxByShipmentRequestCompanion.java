/*
 * Hands out the shared BoxByShipmentRequestSerializer instance for BoxByShipmentRequest values.
 */
package tender.entities;

import kotlinx.serialization.KSerializer;

public final class BoxByShipmentRequestCompanion {
    public final KSerializer serializer() {
        return BoxByShipmentRequestSerializer.INSTANCE;
    }
}
