/*
 * Returns the shared DeliveryViewItemSerializer instance as this companion's KSerializer.
 */
package app.items;

import kotlinx.serialization.KSerializer;

public final class ScanItemAltCompanion {
   public final KSerializer serializer() {
      return DeliveryViewItemSerializer.INSTANCE;
   }
}
