/*
 * Gives callers the single shared CompanyNameSerializer instance rather than creating new ones.
 */
package api.dto;

import kotlinx.serialization.KSerializer;

public final class CompanyNameCompanion {
   public final KSerializer serializer() {
      return CompanyNameSerializer.INSTANCE;
   }
}
