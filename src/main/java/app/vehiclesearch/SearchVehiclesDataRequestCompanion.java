/*
 * Returns the shared SearchVehiclesDataRequestSerializer instance through serializer().
 */
package app.vehiclesearch;

import kotlinx.serialization.KSerializer;

public final class SearchVehiclesDataRequestCompanion {
    public final KSerializer serializer() {
        return SearchVehiclesDataRequestSerializer.INSTANCE;
    }
}
