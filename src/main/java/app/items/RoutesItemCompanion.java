/*
 * Returns the shared RoutesItemSerializer instance as the KSerializer for RoutesItem.
 */
package app.items;

import kotlinx.serialization.KSerializer;

public final class RoutesItemCompanion {
   public final KSerializer serializer() {
      return RoutesItemSerializer.INSTANCE;
   }
}
