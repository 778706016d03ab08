/*
 * Returns the shared OfficeScanItemSerializer instance as the KSerializer for OfficeScanItem.
 */
package app.items;

import kotlinx.serialization.KSerializer;

public final class OfficeScanItemCompanion {
   public final KSerializer serializer() {
      return OfficeScanItemSerializer.INSTANCE;
   }
}
