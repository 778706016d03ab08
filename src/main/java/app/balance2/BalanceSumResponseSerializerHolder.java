/*
 * Returns the shared BalanceSumResponseSerializer singleton and holds no state.
 */
package app.balance2;

import kotlinx.serialization.KSerializer;

public final class BalanceSumResponseSerializerHolder {
   public final KSerializer serializer() {
      return BalanceSumResponseSerializer.INSTANCE;
   }
}
