/*
 * Gives callers the single shared SupportTicketResponseSerializer instance for this response.
 */
package helpdesk.response;

import kotlinx.serialization.KSerializer;

public final class SupportTicketResponseSerializerHolder {

   public KSerializer serializer() {
      return SupportTicketResponseSerializer.INSTANCE;
   }
}
