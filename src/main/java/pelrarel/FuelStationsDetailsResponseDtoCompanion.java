/*
 * Returns FuelStationsDetailsResponseDtoSerializer's single shared INSTANCE typed as a
 * KSerializer.
 */
package pelrarel;

import kotlinx.serialization.KSerializer;

public final class FuelStationsDetailsResponseDtoCompanion {
    public final KSerializer serializer() {
        return FuelStationsDetailsResponseDtoSerializer.INSTANCE;
    }
}
