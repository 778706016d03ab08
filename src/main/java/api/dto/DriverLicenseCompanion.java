/*
 * Returns the shared DriverLicenseSerializer instance as this type's KSerializer.
 */
package api.dto;

import kotlinx.serialization.KSerializer;

public final class DriverLicenseCompanion {
    public final KSerializer serializer() {
        return DriverLicenseSerializer.INSTANCE;
    }
}
