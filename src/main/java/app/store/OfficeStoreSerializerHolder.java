/*
 * Hands callers the single shared OfficeStoreSerializer instance instead of constructing new ones.
 */
package app.store;

import kotlinx.serialization.KSerializer;
import org.jetbrains.annotations.NotNull;

public final class OfficeStoreSerializerHolder {
   @NotNull
   public final KSerializer serializer() {
      return OfficeStoreSerializer.INSTANCE;
   }
}
