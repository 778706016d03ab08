/*
 * Returns the single shared ScanLoadingScreenSerializer instance for this route.
 */
package app.caldarel;

import kotlinx.serialization.KSerializer;

public final class ScanLoadingScreenCompanion {
   public final KSerializer serializer() {
      return (KSerializer)ScanLoadingScreenSerializer.INSTANCE;
   }
}
