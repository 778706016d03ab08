package app.zentador;

import kotlinx.serialization.KSerializer;

/**
 * Companion of ProviderAvailability: hands out the enum's shared serializer.
 */
public final class ProviderAvailabilityCompanion {
    public final KSerializer serializer() {
        return (KSerializer) ProviderAvailability.getCachedSerializer().getValue();
    }
}
