/*
 * Gives callers the single shared OwnerResponseSerializer instance for this response.
 */
package helpdesk.response;

import kotlinx.serialization.KSerializer;

public final class OwnerResponseSerializerHolder {

   public KSerializer serializer() {
      return OwnerResponseSerializer.INSTANCE;
   }
}
