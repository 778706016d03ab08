package app.order.request;

import kotlinx.serialization.KSerializer;

/**
 * Gives access to the shared DriverLicenseRequestSerializer instance.
 */
public final class DriverLicenseRequestCompanion {
    public final KSerializer serializer() {
        return DriverLicenseRequestSerializer.instance;
    }
}
