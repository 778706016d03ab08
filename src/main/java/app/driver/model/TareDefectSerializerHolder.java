/*
 * Returns the one shared TareDefectSerializer instance as a KSerializer.
 */
package app.driver.model;

import kotlinx.serialization.KSerializer;

public final class TareDefectSerializerHolder {
   public final KSerializer serializer() {
      return (KSerializer)TareDefectSerializer.INSTANCE;
   }
}
