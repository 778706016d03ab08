package app.courier.data

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import logistics.entities.GetTrackPosition

/**
 * The track points that could not be sent yet, oldest first. GeoTracker sends them before each
 * fresh point and drops each chunk the server acknowledged. Kept for the life of the process.
 */
class TrackStore {
    private val lock = Mutex()
    private val unsent = ArrayList<GetTrackPosition>()

    suspend fun getTracks(): List<GetTrackPosition> = lock.withLock { unsent.toList() }

    suspend fun saveTrack(point: GetTrackPosition) {
        lock.withLock { unsent.add(point) }
    }

    /** Removes the sent points; a fresh point in the chunk was never stored and is skipped. */
    suspend fun saveAcknowledged(points: List<GetTrackPosition>) {
        lock.withLock { points.forEach { unsent.remove(it) } }
    }
}
