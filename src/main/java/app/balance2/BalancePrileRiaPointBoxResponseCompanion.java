package app.balance2;

import kotlinx.serialization.KSerializer;

/**
 * Returns the single shared serializer instance for BalancePrileRiaPointBoxResponse.
 */
public final class BalancePrileRiaPointBoxResponseCompanion {
    public final KSerializer serializer() {
        return BalancePrileRiaPointBoxResponseSerializer.INSTANCE;
    }
}
