/*
 * Gives callers the single shared MergeTokenRequestSerializer instance rather than creating new
 * ones.
 */
package api.dto;

import kotlinx.serialization.KSerializer;

public final class MergeTokenRequestCompanion {
   public final KSerializer serializer() {
      return MergeTokenRequestSerializer.INSTANCE;
   }
}
