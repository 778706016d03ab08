/*
 * Returns the shared VehiclePhotoUrlSerializer instance; it holds no state.
 */
package app.domain2;

import kotlinx.serialization.KSerializer;

public final class VehiclePhotoUrlSerializerCompanion {


    public final KSerializer serializer() {
        return VehiclePhotoUrlSerializer.INSTANCE;
    }


}
