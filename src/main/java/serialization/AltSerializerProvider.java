/*
 * Hands out ModelSerializerD's cached serializer, read from its lazy holder on each call.
 */
package serialization;

import gt.b_2;

public final class AltSerializerProvider {
   public final b_2 serializer() {
      return (b_2) ModelSerializerD.cachedSerializer().getValue();
   }
}
