/*
 * Returns the shared serializer instance for driver offer requests.
 */
package app.data.entities;

import kotlinx.serialization.KSerializer;

public final class DriverOfferRequestCompanion {
    public final KSerializer serializer() {
        return DriverOfferRequestSerializer.INSTANCE;
    }
}
