/*
 * Gives callers the single shared CreateCodeResponseSerializer instance for this response.
 */
package helpdesk.response;

import kotlinx.serialization.KSerializer;

public final class CreateCodeResponseSerializerHolder {

   public KSerializer serializer() {
      return CreateCodeResponseSerializer.INSTANCE;
   }
}
