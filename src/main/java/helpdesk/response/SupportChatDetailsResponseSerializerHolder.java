/*
 * Returns the shared CheckAllowedResponseSerializer instance to any caller of serializer.
 */
package helpdesk.response;

import kotlinx.serialization.KSerializer;

public final class SupportChatDetailsResponseSerializerHolder {

   public KSerializer serializer() {
      return CheckAllowedResponseSerializer.INSTANCE;
   }
}
