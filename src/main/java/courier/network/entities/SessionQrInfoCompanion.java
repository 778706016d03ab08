/*
 * Returns the shared DriverResponseSerializer instance, cast to a plain KSerializer.
 */
package courier.network.entities;

import kotlinx.serialization.KSerializer;

public final class SessionQrInfoCompanion {
  public KSerializer serializer() {
    return (KSerializer)DriverResponseSerializer.INSTANCE;
  }
}
