/*
 * Gives callers the single shared EventSetPendingDetailsResponseSerializer instance for this
 * response.
 */
package helpdesk.response;

import kotlinx.serialization.KSerializer;

public final class EventSetPendingDetailsResponseSerializerHolder {

   public KSerializer serializer() {
      return EventSetPendingDetailsResponseSerializer.INSTANCE;
   }
}
