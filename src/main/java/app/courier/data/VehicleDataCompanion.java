/*
 * Hands callers the single shared VehicleDataSerializer instance for VehicleData.
 */
package app.courier.data;

import kotlinx.serialization.KSerializer;

public final class VehicleDataCompanion {
    public final KSerializer serializer() {
        return VehicleDataSerializer.instance;
    }


}
