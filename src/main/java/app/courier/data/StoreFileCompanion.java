/*
 * Returns StoreFile's shared enum serializer, building it on the first call.
 */
package app.courier.data;

import kotlinx.serialization.KSerializer;

public final class StoreFileCompanion {
   public final KSerializer serializer() {
      return (KSerializer)StoreFile.cachedSerializer().getValue();
   }
}
