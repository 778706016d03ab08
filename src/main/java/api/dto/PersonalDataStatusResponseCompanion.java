/*
 * Gives callers the single shared PersonalDataStatusResponseSerializer instance rather than
 * creating new ones.
 */
package api.dto;

import kotlinx.serialization.KSerializer;

public final class PersonalDataStatusResponseCompanion {
   public final KSerializer serializer() {
      return PersonalDataStatusResponseSerializer.INSTANCE;
   }
}
