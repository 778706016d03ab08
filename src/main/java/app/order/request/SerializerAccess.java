/*
 * Exposes the shared CountryOfDriverLicenseRequestSerializer instance through a serializer()
 * accessor.
 */
package app.order.request;

import kotlinx.serialization.KSerializer;

public final class SerializerAccess {
    public final KSerializer serializer() {
        return CountryOfDriverLicenseRequestSerializer.INSTANCE;
    }
}
