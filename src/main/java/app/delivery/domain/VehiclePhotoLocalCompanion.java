package app.delivery.domain;

import gt.KSerializer;

/**
 * Hands out the single shared serializer instead of building a new one.
 */
public final class VehiclePhotoLocalCompanion {
  public KSerializer serializer() {
    return VehiclePhotoLocalSerializer.INSTANCE;
  }
}
