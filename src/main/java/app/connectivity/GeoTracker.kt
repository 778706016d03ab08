/*
 * Counts the shipments that need location tracking, starting the LocationTrackingEngine for the
 * first and stopping it after the last, and uploads stored track points together with each new
 * point. addShipment, removeShipment and restartTracking work on pendingShipments only under lock.
 * sendTracks runs under its own sendLock, so uploads never overlap each other but can run
 * alongside start and stop. The engine publishes positions into locationUpdates. lastLocation
 * reads the scanner's last known location synchronously through a LocationCallback.
 */
package app.connectivity

import app.api.GeoTrackApi
import app.actions.ActionSource
import app.courier.data.TaskRepository
import app.courier.data.TrackStore
import logistics.entities.GeoTrackRequest
import logistics.entities.NamePair
import logistics.entities.GetTrackPosition
import app.location.LocationResult2
import app.logging.Log2
import app.settings.ConfigKey
import app.result.ErrorResult
import app.result.SyncTickResult
import app.session.ShipmentContext
import settings.SettingsStore
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import ru.wb.lbs.ScannerManager

internal class GeoTracker : ActionSource, KoinComponent {

    /**
     * Set under lock by addShipment and removeShipment, and volatile so readers outside the lock
     * see the latest value.
     */
    @Volatile
    var tracking: Boolean = false

    override val lastLocation: Any?
        get() {
            // The reference lets the callback hand its value back synchronously, so the getter
            // returns null when the last known location has no provider.
            val result = Ref.ObjectRef<Any?>()
            val callback = LocationCallback(result, engine.tracker)
            val lastKnownLocation = ScannerManager.getLastKnownLocation()
            if (lastKnownLocation.provider != null) {
                callback.onResult(LocationResult2(listOf(lastKnownLocation)))
            } else {
                callback.onError(Exception("Last location unavailable"))
            }
            return result.element
        }

    private val trackStore: TrackStore by inject()

    private val taskRepository: TaskRepository by inject()

    private val geoTrackApi: GeoTrackApi by inject()

    private val preferences: SettingsStore by inject()

    private val lock = Mutex()

    /** Callers that currently hold tracking. Guarded by [lock]. */
    private val pendingShipments = mutableSetOf<Any>()

    private val sendLock = Mutex()

    /**
     * New collectors get the latest position. Up to 100 more are buffered, and the oldest are
     * dropped rather than suspending the engine.
     */
    val locationUpdates = MutableSharedFlow<GetTrackPosition>(
        replay = 1,
        extraBufferCapacity = 100,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    /**
     * The engine that publishes into [locationUpdates].
     */
    private val engine = LocationTrackingEngine(locationUpdates)

    override suspend fun sendTracks(point: GetTrackPosition) {
        // Without a user ID or a current task the point is neither sent nor stored.
        if (preferences.getLong(ConfigKey.ID_USER) == null) return
        val task = taskRepository.getCurrentTask() ?: return
        sendLock.withLock {
            val unsent = trackStore.getTracks()
            // A shipment ID held in ShipmentContext takes precedence over the current task's.
            val shipmentId = ShipmentContext.shipmentId
                ?: task.shipmentId.toString()

            Log2.debug(
                "GeoTrack: sending geotrack for shipmentId=$shipmentId " +
                    "provider=${point.provider} unsent=${unsent.size}",
                null,
                6,
            )

            // The fresh point is last, so it is only uploaded with the final chunk.
            val tracks = unsent + point // include fresh point

            var allSent = true
            // For example, 250 unsent points plus the fresh one give chunks of 100, 100 and 51.
            for (chunk in tracks.chunked(100)) {
                val result = geoTrackApi.sendGeoTrack(GeoTrackRequest(NamePair(shipmentId, task.type.name), ArrayList(chunk)))
                val success = result is SyncTickResult
                GeoStats.logSend(chunk.size, success)
                if (success) {
                    trackStore.saveAcknowledged(chunk)
                } else {
                    val message = (result as? ErrorResult)?.message ?: "unknown"
                    Log2.error(6, "GeoTrack: send failed total=${tracks.size} - $message", null)
                    allSent = false
                    // Later chunks are not attempted. If the second of those chunks fails, only
                    // the first 100 are acknowledged.
                    break
                }
            }

            // The fresh point is only stored when it could not be sent.
            if (!allSent) {
                trackStore.saveTrack(point)
            }
        }
    }

    /** Stops and starts the engine again while any caller is tracking. */
    suspend fun restartTracking(): Boolean = lock.withLock {
        // Returns false without touching the engine when no shipment is tracked.
        if (pendingShipments.isEmpty()) return@withLock false

        engine.stop()
        val started = engine.start()
        if (!started) {
            Log2.error(6, "GeoTrack: restartTracking failed, engine did not start", null)
            GeoStats.logMapFailure("restart failed: engine did not start")
        }
        started
    }

    /**
     * Starts tracking for [shipmentId]. The engine is started by the first
     * caller and only the last caller needs to stop it.
     */
    suspend fun addShipment(shipmentId: Any): Boolean = lock.withLock {
        // A repeated ID is not counted twice, so a single removeShipment releases it.
        if (shipmentId in pendingShipments) return@withLock true
        val requiresStart = pendingShipments.isEmpty()
        pendingShipments.add(shipmentId)
        // Only the first shipment starts the engine. If starting fails or throws, the ID is
        // removed again so the next call retries the start.
        if (requiresStart) {
            try {
                if (!engine.start()) {
                    pendingShipments.remove(shipmentId)
                    return@withLock false
                }
            } catch (t: Throwable) {
                pendingShipments.remove(shipmentId)
                throw t
            }
        }
        tracking = true
        true
    }

    /**
     * Releases the tracking for [shipmentId]. Other shipments remain tracked.
     */
    suspend fun removeShipment(shipmentId: Any) = lock.withLock {
        // Unknown IDs are ignored, so the engine is stopped only when the last known shipment
        // leaves.
        if (!pendingShipments.remove(shipmentId)) return@withLock
        tracking = pendingShipments.isNotEmpty()
        if (pendingShipments.isEmpty()) {
            engine.stop()
        }
        Unit
    }
}
