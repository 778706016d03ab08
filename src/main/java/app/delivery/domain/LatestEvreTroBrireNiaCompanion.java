package app.delivery.domain;

import gt.KSerializer;

/**
 * Exposes the single LatestEvreTroBrireNiaSerializer instance.
 */
public final class LatestEvreTroBrireNiaCompanion {
  public KSerializer serializer() {
    return LatestEvreTroBrireNiaSerializer.INSTANCE;
  }
}
