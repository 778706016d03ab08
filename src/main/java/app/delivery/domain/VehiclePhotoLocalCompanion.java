/*
 * Returns VehiclePhotoLocalSerializer.INSTANCE, the same object on every call.
 */
package app.delivery.domain;

import kotlinx.serialization.KSerializer;

public final class VehiclePhotoLocalCompanion {
  public KSerializer serializer() {
    return VehiclePhotoLocalSerializer.INSTANCE;
  }
}
