/*
 * Looks up a cached route-points snapshot for a prileria id and backend, returning it only when
 * both match and clearing the store otherwise.
 */
package app.veltavel

import org.koin.core.component.KoinComponent
import app.talmevia.CacheStoreProvider
import places.AddressAvailable
import places.PlacePoint
import places.Snapshot
import app.store.UserRoutePointsSnapshotStore
import app.store2.ConfigStore

class RemoteKeyLookup : KoinComponent {

    private val remoteClient = lazy(CacheStoreProvider(16, this))

    @Suppress("UNCHECKED_CAST")
    private val client: ConfigStore<UserRoutePointsSnapshotStore>
        get() = remoteClient.value as ConfigStore<UserRoutePointsSnapshotStore>

    internal suspend fun findEntry(
        path: String,
        backend: String?,
    ): Snapshot? {
        // With nothing stored, this returns null without clearing anything.
        val snapshot = client.load() ?: return null
        val snapshotBackend = snapshot.backendSource

        if (snapshot.prileriaId == path) {
            // A null backend on either side counts as a match, so only two different non-null
            // backends reject a snapshot whose prileria id matches.
            if (snapshotBackend == null || backend == null || snapshotBackend == backend) {
                return Snapshot(
                    backendSource = snapshotBackend,
                    points = snapshot.points as List<PlacePoint>,
                    addresses = snapshot.addresses as List<AddressAvailable>
                )
            }
        }

        // The stored snapshot belongs to another prileria or backend, so it is dropped.
        client.reset()
        // After the reset the store is empty, so later calls return null early until something is
        // stored again.
        return null
    }
}
