/*
 * Returns the shared ParamSerializer singleton as the serializer for Param.
 */
package app.model4;

import kotlinx.serialization.KSerializer;

public final class ParamCompanion {
   public KSerializer serializer() {
      return ParamSerializer.INSTANCE;
   }
}
