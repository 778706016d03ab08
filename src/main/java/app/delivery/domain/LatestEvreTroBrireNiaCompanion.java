/*
 * serializer() returns the static INSTANCE directly, with no Lazy wrapper of the kind
 * AcceptanceStatus uses.
 */
package app.delivery.domain;

import kotlinx.serialization.KSerializer;

/**
 * Exposes the single LatestEvreTroBrireNiaSerializer instance.
 */
public final class LatestEvreTroBrireNiaCompanion {
  public KSerializer serializer() {
    return LatestEvreTroBrireNiaSerializer.INSTANCE;
  }
}
