/*
 * Hands out the shared DriverResponseSerializer instance for DriverResponse.
 */
package app.data.entities;

import kotlinx.serialization.KSerializer;

public final class DriverResponseCompanion {

    public final KSerializer serializer() {
        return DriverResponseSerializer.INSTANCE;
    }
}
