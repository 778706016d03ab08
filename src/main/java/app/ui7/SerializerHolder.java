/*
 * Returns the StepManeuverDtoSerializer singleton as a KSerializer on every call.
 */
package app.ui7;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder {
   public final KSerializer serializer() {
      return StepManeuverDtoSerializer.INSTANCE;
   }
}
