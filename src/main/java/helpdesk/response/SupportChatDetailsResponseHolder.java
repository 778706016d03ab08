/*
 * Returns the shared EventCommentDeletedDetailsSerializer instance to any caller of serializer.
 */
package helpdesk.response;

import kotlinx.serialization.KSerializer;

public final class SupportChatDetailsResponseHolder {

   public KSerializer serializer() {
      return EventCommentDeletedDetailsSerializer.INSTANCE;
   }
}
