/*
 * Hands out the TaskStatus enum serializer from the enum's lazy cache.
 */
package app.driver.model;

import kotlinx.serialization.KSerializer;

public final class TaskStatusSerializer {
   public final KSerializer serializer() {
      return (KSerializer)TaskStatus.getCachedSerializerDelegate().getValue();
   }
}
