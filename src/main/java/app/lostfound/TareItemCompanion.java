/*
 * Hands out the shared TareItemSerializer instance.
 */
package app.lostfound;

import kotlinx.serialization.KSerializer;

public final class TareItemCompanion {
   public final KSerializer serializer() {
      return TareItemSerializer.INSTANCE;
   }
}
