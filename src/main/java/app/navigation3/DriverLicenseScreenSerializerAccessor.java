/*
 * Returns the shared DriverLicenseScreenSerializer singleton rather than building a new
 * serializer.
 */
package app.navigation3;

import kotlinx.serialization.KSerializer;

public final class DriverLicenseScreenSerializerAccessor {
    public final KSerializer serializer() {
        return DriverLicenseScreenSerializer.INSTANCE;
    }
}
