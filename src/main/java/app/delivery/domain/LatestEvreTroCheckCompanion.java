/*
 * Returns LatestEvreTroCheckSerializer.INSTANCE directly; that instance comes from the
 * serializer's own static field.
 */
package app.delivery.domain;

import kotlinx.serialization.KSerializer;

/**
 * Exposes the single LatestEvreTroCheckSerializer instance.
 */
public final class LatestEvreTroCheckCompanion {
  public KSerializer serializer() {
    return LatestEvreTroCheckSerializer.INSTANCE;
  }
}
