/*
 * Access point returning the shared TimeStateSerializer instance.
 */
package app.time;

import kotlinx.serialization.KSerializer;

public final class TimeStateCompanion {

   public final KSerializer serializer() {
      return TimeStateSerializer.instance;
   }
}
