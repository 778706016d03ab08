/*
 * Hands out the shared DriverRouteDetailsSerializer instance for DriverRouteDetailsModel.
 */
package app.logistics.entities;

import kotlinx.serialization.KSerializer;

public final class DriverRouteDetailsCompanion {
    public final KSerializer serializer() {
        return DriverRouteDetailsSerializer.INSTANCE;
    }
}
