package app.delivery.domain;

import kotlinx.serialization.KSerializer;

/**
 * Exposes the single LatestEvreTroSerializer instance.
 */
public final class LatestEvreTroCompanion {
  public KSerializer serializer() {
    return LatestEvreTroSerializer.INSTANCE;
  }
}
