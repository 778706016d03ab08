package app.store;

import gt.KSerializer;

public final class FavoriteRouteStoreCompanion {
    /**
     * Returns the shared serializer.
     */
    public final KSerializer serializer() {
        return FavoriteRouteStoreSerializer.instance;
    }
}
