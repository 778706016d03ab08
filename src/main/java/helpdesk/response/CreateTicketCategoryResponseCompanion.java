/*
 * Returns the one shared serializer instance for the category response type.
 */
package helpdesk.response;

import kotlinx.serialization.KSerializer;

public final class CreateTicketCategoryResponseCompanion {
   public final KSerializer serializer() {
      return CreateTicketCategoryResponseSerializer.INSTANCE;
   }
}
