/*
 * Gives callers the single shared GenericDetailsResponseSerializer instance for this response.
 */
package helpdesk.response;

import kotlinx.serialization.KSerializer;

public final class GenericDetailsResponseSerializerHolder {

   public KSerializer serializer() {
      return GenericDetailsResponseSerializer.INSTANCE;
   }
}
