package app.store;

import gt.KSerializer;

public final class RouteOrderStoreCompanion {
    /**
     * Returns the shared serializer.
     */
    public final KSerializer serializer() {
        return RouteOrderStoreSerializer.instance;
    }
}
