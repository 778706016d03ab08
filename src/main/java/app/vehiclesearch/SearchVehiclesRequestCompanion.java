/*
 * Returns the shared SearchVehiclesRequestSerializer instance through serializer().
 */
package app.vehiclesearch;

import kotlinx.serialization.KSerializer;

public final class SearchVehiclesRequestCompanion {
    public final KSerializer serializer() {
        return SearchVehiclesRequestSerializer.INSTANCE;
    }
}
