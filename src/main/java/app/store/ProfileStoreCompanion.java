/*
 * serializer() returns the shared UserRoutePointsSnapshotStoreSerializer.INSTANCE; it creates
 * nothing per call.
 */
package app.store;

import kotlinx.serialization.KSerializer;

public final class ProfileStoreCompanion {
    public final KSerializer serializer() {
        return UserRoutePointsSnapshotStoreSerializer.INSTANCE;
    }
}
