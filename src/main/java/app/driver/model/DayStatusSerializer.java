/*
 * Hands out the DayStatus enum serializer, read from the enum's lazy cache.
 */
package app.driver.model;

import kotlinx.serialization.KSerializer;

public final class DayStatusSerializer {
   public final KSerializer serializer() {
      return (KSerializer)DayStatus.getCachedSerializerDelegate().getValue();
   }
}
