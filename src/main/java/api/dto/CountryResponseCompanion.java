/*
 * Returns the shared CountryOfDriverLicenseSerializer singleton as this companion's serializer.
 */
package api.dto;

import kotlinx.serialization.KSerializer;

public final class CountryResponseCompanion {
    public final KSerializer serializer() {
        return CountryOfDriverLicenseSerializer.INSTANCE;
    }
}
