/*
 * Returns the single shared FeatureFlagDataSerializer as this type's serializer.
 */
package app.courier.data;

import kotlinx.serialization.KSerializer;

public final class FeatureFlagDataCompanion {
   public final KSerializer serializer() {
      return FeatureFlagDataSerializer.INSTANCE;
   }
}
