/*
 * Returns the shared VehiclePassDomainSerializer instance, the same object on every call.
 */
package app.domain;

import kotlinx.serialization.KSerializer;

public final class VehiclePassDomainCompanion {
    public final KSerializer serializer() {
        return VehiclePassDomainSerializer.INSTANCE;
    }
}
