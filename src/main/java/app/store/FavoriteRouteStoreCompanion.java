/*
 * Returns the shared FavoriteRouteStoreSerializer instance through this companion.
 */
package app.store;

import kotlinx.serialization.KSerializer;

public final class FavoriteRouteStoreCompanion {
    public final KSerializer serializer() {
        return FavoriteRouteStoreSerializer.INSTANCE;
    }
}
