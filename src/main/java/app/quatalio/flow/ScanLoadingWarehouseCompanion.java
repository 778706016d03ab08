/*
 * Returns the single shared ScanLoadingWarehouse serializer to callers that need a KSerializer.
 */
package app.quatalio.flow;

import kotlinx.serialization.KSerializer;

public final class ScanLoadingWarehouseCompanion {
   public final KSerializer serializer() {
      return ScanLoadingWarehouseSerializer.INSTANCE;
   }
}
