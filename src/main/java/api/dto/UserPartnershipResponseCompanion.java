/*
 * Gives callers the single shared UserPartnershipResponseSerializer instance rather than creating
 * new ones.
 */
package api.dto;

import kotlinx.serialization.KSerializer;

public final class UserPartnershipResponseCompanion {
   public final KSerializer serializer() {
      return UserPartnershipResponseSerializer.INSTANCE;
   }
}
