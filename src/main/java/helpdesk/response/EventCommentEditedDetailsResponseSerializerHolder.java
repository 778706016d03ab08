/*
 * Gives callers the single shared EventCommentEditedDetailsResponseSerializer instance for this
 * response.
 */
package helpdesk.response;

import kotlinx.serialization.KSerializer;

public final class EventCommentEditedDetailsResponseSerializerHolder {

   public KSerializer serializer() {
      return EventCommentEditedDetailsResponseSerializer.INSTANCE;
   }
}
