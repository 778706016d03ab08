package app.background

import app.brirenia.LazyStateHolder
import app.jallavik.ConnectionState
import app.repository.StoreRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

// enabled: reacts to connection state values; otherwise stores the received routes and syncs when connected
internal class PackageFlowCollector(private val enabled: Boolean, private val source: Ref.ObjectRef<List<TransportationRouteItemEntity>?>, private val db: ConnectionState, private val repository: Ref.ObjectRef<EntityER?>, private val launchScopedCoroutine: CoroutineScope, private val context: StoreRepository, private val service: LazyStateHolder, private val messageProcessor: suspend () -> Unit): FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (enabled) {
            // When enabled, values are cast to Boolean, so the flow must emit only Booleans here
            // or a ClassCastException is thrown.
            if ((value as Boolean)) {
                launchSyncIfNeeded(repository, db, source, launchScopedCoroutine, context, service, messageProcessor)
            }
        } else {
            // When disabled, the value is stored as the route list before the connection check, so
            // it is kept even while offline.
            source.element = value as List<TransportationRouteItemEntity>?
            if (db.isConnected()) {
                // Arguments are passed in the same order as in the enabled branch: repository
                // first, source third.
                launchSyncIfNeeded(repository, db, source, launchScopedCoroutine, context, service, messageProcessor)
            }
        }
    }
}
