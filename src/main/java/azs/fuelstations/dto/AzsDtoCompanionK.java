package azs.fuelstations.dto;

import kotlinx.serialization.KSerializer;

/**
 * Returns the shared LocationResultListener.INSTANCE as this companion's serializer.
 */
public final class AzsDtoCompanionK {
    public final KSerializer serializer() {
        return LocationResultListener.INSTANCE;
    }
}
