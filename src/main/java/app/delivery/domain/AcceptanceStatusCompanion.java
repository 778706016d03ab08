/*
 * Calling serializer() forces the enum's lazy EnumSerializer and returns that one instance.
 */
package app.delivery.domain;

import kotlinx.serialization.KSerializer;

public final class AcceptanceStatusCompanion {
  public KSerializer serializer() {
    return (KSerializer) AcceptanceStatus.getCachedSerializer().getValue();
  }
}
