/*
 * Hands out the shared ItemBoxShipmentRegularResponseSerializer instance for
 * ItemBoxShipmentRegularResponse values.
 */
package tender.entities;

import kotlinx.serialization.KSerializer;

public final class ItemBoxShipmentRegularResponseCompanion {
    public final KSerializer serializer() {
        return ItemBoxShipmentRegularResponseSerializer.INSTANCE;
    }
}
