package app.balance2;

import kotlinx.serialization.KSerializer;

/**
 * Returns the single shared serializer instance for BalancePrileRiaDetailsResponse.
 */
public final class BalancePrileRiaDetailsResponseCompanion {
    public final KSerializer serializer() {
        return BalancePrileRiaDetailsResponseSerializer.INSTANCE;
    }
}
