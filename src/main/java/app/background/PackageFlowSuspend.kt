/*
 * Runs two collectors that share the same route and entity holders. One watches the connection
 * state and starts a sync whenever it emits true. The other receives route lists from the shipment
 * session, stores them in the shared source holder, and syncs only while connected. Each collect
 * call suspends until its flow ends, so calling both in sequence would delay the second.
 */
package app.background

import app.brirenia.LazyStateHolder
import app.emit.MappedFlow
import app.jallavik.ConnectionState
import app.repository.StoreRepository
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

private suspend fun CoroutineScope.collectConnectionState(source: Ref.ObjectRef<List<TransportationRouteItemEntity>?>, db: ConnectionState, repository: Ref.ObjectRef<EntityER?>, launchScopedCoroutine: CoroutineScope, context: StoreRepository, service: LazyStateHolder, messageProcessor: suspend () -> Unit) {
    // With enabled set to true, the collector casts every emitted value to Boolean.
    db.state.collect(PackageFlowCollector(source = source, db = db, repository = repository, launchScopedCoroutine = launchScopedCoroutine, context = context, service = service, messageProcessor = messageProcessor, enabled = true))
}

private suspend fun CoroutineScope.collectDatabaseFlow(context: StoreRepository, source: Ref.ObjectRef<List<TransportationRouteItemEntity>?>, db: ConnectionState, repository: Ref.ObjectRef<EntityER?>, launchScopedCoroutine: CoroutineScope, service: LazyStateHolder, messageProcessor: suspend () -> Unit) {
    // With enabled set to false, values arriving through MappedFlow are kept as route lists, and a
    // sync starts only when db reports it is connected.
    context.getDatabase().shipmentSession().collect(MappedFlow(PackageFlowCollector(false, source, db, repository, launchScopedCoroutine, context, service, messageProcessor), 12))
}
