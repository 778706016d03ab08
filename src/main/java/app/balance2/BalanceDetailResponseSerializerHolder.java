/*
 * Returns the shared BalanceDetailResponseSerializer singleton and holds no state.
 */
package app.balance2;

import kotlinx.serialization.KSerializer;

public final class BalanceDetailResponseSerializerHolder {
   public final KSerializer serializer() {
      return BalanceDetailResponseSerializer.INSTANCE;
   }
}
