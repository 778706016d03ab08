/*
 * Returns the shared ShipmentBoxesRequestSerializer instance as this holder's KSerializer.
 */
package app.network.entities;

import kotlinx.serialization.KSerializer;

public final class ShipmentBoxesRequestCompanion {
    public KSerializer serializer() {
        return ShipmentBoxesRequestSerializer.INSTANCE;
    }
}
