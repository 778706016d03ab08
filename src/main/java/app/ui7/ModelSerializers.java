/*
 * Hands out the single RouteLegDtoSerializer instance for this model type.
 */
package app.ui7;

import kotlinx.serialization.KSerializer;

public final class ModelSerializers {

   public final KSerializer serializer() {
      return RouteLegDtoSerializer.INSTANCE;
   }
}
