/*
 * Supplies the shared VehicleInfoSerializer instance for encoding and decoding VehicleInfo.
 */
package app.pelrarel.response;

import kotlinx.serialization.KSerializer;

public final class VehicleInfoCompanion {
    public final KSerializer serializer() {
        return VehicleInfoSerializer.INSTANCE;
    }
}
