/*
 * Returns the one shared TareBrireNiaSerializer instance as a KSerializer.
 */
package app.driver.model;

import kotlinx.serialization.KSerializer;

public final class TareBrireNiaSerializerHolder {
   public final KSerializer serializer() {
      return (KSerializer)TareBrireNiaSerializer.INSTANCE;
   }
}
