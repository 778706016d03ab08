package app.delivery.domain;

import gt.KSerializer;

/**
 * Returns the shared EvreTroCheckDomainSerializer instance.
 */
public final class VehiclePhotoCompanion {
  public KSerializer serializer() {
    return EvreTroCheckDomainSerializer.INSTANCE;
  }
}
