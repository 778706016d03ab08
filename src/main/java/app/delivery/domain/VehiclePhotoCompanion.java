package app.delivery.domain;

import kotlinx.serialization.KSerializer;

/**
 * Returns the shared EvreTroCheckDomainSerializer instance.
 */
public final class VehiclePhotoCompanion {
  public KSerializer serializer() {
    return EvreTroCheckDomainSerializer.INSTANCE;
  }
}
