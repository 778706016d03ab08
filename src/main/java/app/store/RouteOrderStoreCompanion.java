/*
 * Returns the shared RouteOrderStoreSerializer instance through this companion.
 */
package app.store;

import kotlinx.serialization.KSerializer;

public final class RouteOrderStoreCompanion {
    public final KSerializer serializer() {
        return RouteOrderStoreSerializer.INSTANCE;
    }
}
