/*
 * Returns the shared BalancePaymentResponseSerializer singleton and holds no state.
 */
package app.balance2;

import kotlinx.serialization.KSerializer;

public final class BalancePaymentResponseSerializerHolder {
   public final KSerializer serializer() {
      return BalancePaymentResponseSerializer.INSTANCE;
   }
}
