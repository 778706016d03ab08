/*
 * Holds the two map location tasks that this class runs. Task 2 derives a CameraMode from four
 * state holders, and task 3 advances the current CameraMode and applies the result to the map's
 * location component and camera. Each task casts receiver, firstArg, secondArg and thirdArg to the
 * types it expects, so the constructor that built the object must match its taskId. Any other
 * taskId throws IllegalStateException here.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.location.CameraMode
import app.location.CameraTransitionAdapter
import app.location.GpsButtonOptions
import app.location.LocationComponentConverters
import app.location.LocationCursorState
import app.location.RenderMode
import app.location.TrackingMode
import app.map4.MapHolder
import org.maplibre.android.camera.CameraUpdateFactory

// Tasks 2 and 3 (the map location layer's camera mode and its GPS button press) build; the other
// tasks are in MapTaskDispatcher.2.kt, out of the build.
/**
 * Dispatches one of several map and UI tasks, selected by [taskId].
 */
class MapTaskDispatcher(
    // Each task is a captured-state closure; the named fields below carry
    // whatever that task closed over instead of one field per closure.
    val receiver: Any?,
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val taskId: Int,
) : Function0<Any?> {

    /**
     * The GpsButtonOptions argument is dropped and taskId is fixed at 3. renderMode becomes
     * receiver, cameraModeState firstArg, mapHolder secondArg and transitionState thirdArg.
     */
    constructor(
        renderMode: RenderMode,
        ignored: GpsButtonOptions?,
        cameraModeState: State<*>,
        mapHolder: MapHolder,
        transitionState: MutableState<*>,
    ) : this(renderMode, cameraModeState, mapHolder, transitionState, 3)


    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (taskId) {
            2 -> {
                val trackingModeState = receiver as MutableState<*>
                val blockedState = firstArg as MutableState<*>
                val northUpState = secondArg as State<*>
                val enabledState = thirdArg as MutableState<*>
                val trackingMode = trackingModeState.value as TrackingMode
                val blocked = blockedState.value as Boolean
                val northUp = northUpState.value as Boolean
                val enabled = enabledState.value as Boolean
                // Derives the camera mode shown for the current tracking mode.
                return if (!blocked && enabled) {
                    // A blocked state or a disabled flag yields NONE whatever the tracking mode.
                    // Otherwise, TRACKING gives TRACKING_NORTH when northUp is true and FREE when
                    // it is false. TRACKING_GPS_NORTH gives TRACKING_NORTH whatever northUp holds.
                    when (trackingMode) {
                        TrackingMode.NONE,
                        TrackingMode.NONE_COMPASS,
                        TrackingMode.NONE_GPS -> if (northUp) CameraMode.FREE_NORTH else CameraMode.FREE
                        TrackingMode.TRACKING_GPS,
                        TrackingMode.TRACKING_COMPASS -> CameraMode.TRACKING_GPS
                        TrackingMode.TRACKING -> if (northUp) CameraMode.TRACKING_NORTH else CameraMode.FREE
                        TrackingMode.TRACKING_GPS_NORTH -> CameraMode.TRACKING_NORTH
                    }
                } else {
                    CameraMode.NONE
                }
            }
            3 -> {
                val renderMode = receiver as RenderMode
                val cameraModeState = firstArg as State<*>
                val map = (secondArg as MapHolder).map
                val transitionState = thirdArg as MutableState<*>
                val current = cameraModeState.value as CameraMode
                // Cycles to the next camera mode and applies it to the map.
                val nextCamera = when (current) {
                    // NONE stays NONE. FREE leads to FREE_NORTH and then TRACKING_NORTH, after
                    // which presses alternate between TRACKING_NORTH and TRACKING_GPS. FREE and
                    // FREE_NORTH are never reached again from there.
                    CameraMode.NONE -> CameraMode.NONE
                    CameraMode.FREE -> CameraMode.FREE_NORTH
                    CameraMode.FREE_NORTH -> CameraMode.TRACKING_NORTH
                    CameraMode.TRACKING_GPS -> CameraMode.TRACKING_NORTH
                    CameraMode.TRACKING_NORTH -> CameraMode.TRACKING_GPS
                }
                // Only FREE_NORTH passes a bearing, 0, and it passes no tracking argument.
                // TRACKING_GPS tracks by compass when renderMode is COMPASS and by GPS otherwise.
                // Since FREE never comes out of the cycle above, the else branch serves only NONE.
                val cursor = when (nextCamera) {
                    CameraMode.FREE_NORTH -> LocationCursorState(nextCamera, bearing = 0f)
                    CameraMode.TRACKING_GPS -> LocationCursorState(
                        nextCamera,
                        tracking = if (renderMode == RenderMode.COMPASS) TrackingMode.TRACKING_COMPASS else TrackingMode.TRACKING_GPS,
                    )
                    CameraMode.TRACKING_NORTH -> LocationCursorState(
                        nextCamera,
                        tracking = TrackingMode.TRACKING_GPS_NORTH,
                    )
                    else -> LocationCursorState(
                        nextCamera,
                        tracking = TrackingMode.NONE,
                    )
                }
                val tracking = cursor.tracking
                // A null tracking skips the location component. The transition adapter reads
                // transitionState each time it is asked, not once here.
                if (tracking != null) {
                    val mapLibreMode = LocationComponentConverters.cameraModeCode(tracking)
                    val transition = CameraTransitionAdapter { transitionState.value }
                    map.getLocationComponent().setCameraMode(mapLibreMode, transition)
                }
                val bearing = cursor.bearing
                // Runs after any camera mode change. A null bearing leaves the camera unmoved,
                // while a set one is eased rather than jumped to.
                if (bearing != null) {
                    map.easeCamera(CameraUpdateFactory.bearingTo(bearing.toDouble()))
                }
                return Unit
            }
            else -> throw IllegalStateException("MapTaskDispatcher task $taskId is in MapTaskDispatcher.2.kt, out of the build")
        }
    }
}
