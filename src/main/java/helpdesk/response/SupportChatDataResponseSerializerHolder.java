/*
 * Gives callers the single shared SupportChatDataResponseSerializer instance for this response.
 */
package helpdesk.response;

import kotlinx.serialization.KSerializer;

public final class SupportChatDataResponseSerializerHolder {

   public KSerializer serializer() {
      return SupportChatDataResponseSerializer.INSTANCE;
   }
}
