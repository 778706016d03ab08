/*
 * Returns the shared TimeOfDayStringResponseSerializer instance, cast to a plain KSerializer.
 */
package courier.network.entities;

import kotlinx.serialization.KSerializer;

public final class SessionQrResponseCompanion {
  public KSerializer serializer() {
    return (KSerializer)TimeOfDayStringResponseSerializer.INSTANCE;
  }
}
