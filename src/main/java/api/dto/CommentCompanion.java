/*
 * Gives callers the single shared CommentSerializer instance rather than creating new ones.
 */
package api.dto;

import kotlinx.serialization.KSerializer;

public final class CommentCompanion {
   public final KSerializer serializer() {
      return CommentSerializer.INSTANCE;
   }
}
