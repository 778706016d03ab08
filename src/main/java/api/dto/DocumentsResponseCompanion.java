/*
 * Gives callers the single shared DocumentsResponseSerializer instance rather than creating new
 * ones.
 */
package api.dto;

import kotlinx.serialization.KSerializer;

public final class DocumentsResponseCompanion {
   public final KSerializer serializer() {
      return DocumentsResponseSerializer.INSTANCE;
   }
}
