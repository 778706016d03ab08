package app.shared

import app.model.OdometerPhotoModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The trip completion's values that outlive its screen (the odometer photo screen and the trip's
 * completion share them): the odometer reading, the overrun's explanation, the odometer photo, and
 * whether syncing waits until the task is closed.
 */
object SharedState {
    val odometerValue = MutableStateFlow<Long?>(null)
    val overrunValue = MutableStateFlow<String?>(null)
    val odometerPhoto = MutableStateFlow<OdometerPhotoModel?>(null)
    @Volatile
    var preventSync: Boolean = false
}
