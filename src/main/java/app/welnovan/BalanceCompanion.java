/*
 * Hands out the single BalanceSerializer instance as the serializer for Balance values.
 */
package app.welnovan;

import kotlinx.serialization.KSerializer;

public final class BalanceCompanion {
    public final KSerializer serializer() {
        return BalanceSerializer.INSTANCE;
    }
}
