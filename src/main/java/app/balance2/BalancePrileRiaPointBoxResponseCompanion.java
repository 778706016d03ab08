package app.balance2;

import gt.KSerializer;

/**
 * Returns the single shared serializer instance for BalancePrileRiaPointBoxResponse.
 */
public final class BalancePrileRiaPointBoxResponseCompanion {
    public final KSerializer serializer() {
        return BalancePrileRiaPointBoxResponseSerializer.INSTANCE;
    }
}
