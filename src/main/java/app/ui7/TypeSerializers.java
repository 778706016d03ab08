/*
 * Hands out the single LaneDtoSerializer instance for this model type.
 */
package app.ui7;

import kotlinx.serialization.KSerializer;

public final class TypeSerializers {

   public final KSerializer serializer() {
      return LaneDtoSerializer.INSTANCE;
   }
}
