/*
 * Returns the shared SearchVehiclesMetaSerializer instance through serializer().
 */
package app.vehiclesearch;

import kotlinx.serialization.KSerializer;

public final class SearchVehiclesMetaCompanion {
    public final KSerializer serializer() {
        return SearchVehiclesMetaSerializer.INSTANCE;
    }
}
