/*
 * Defines the shared two-argument callback class that holds caseId and two captured values, and
 * implements the case that switches the map location layer's camera mode. Case 3 takes the
 * lifecycle and the new tracking mode as p1 and p2. Every other caseId throws
 * IllegalStateException.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.callbacks.StateCallback
import app.location.CameraTransitionAdapter
import app.location.LocationComponentConverters
import app.location.LocationLifecycle
import app.location.TrackingMode
import org.maplibre.android.location.LocationComponent
import org.maplibre.android.log.Logger

// Case 3 (the map location layer's tracking mode) builds; the other cases are in
// ComposeContentLambda.2.kt, out of the build.
/**
 * Several composable and measure callbacks sharing one class; [caseId] selects the body that runs.
 */
class ComposeContentLambda(
    val caseId: Int,
    val firstArg: Any?,
    val secondArg: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Alternate argument order whose mask is dropped; only caseId and the two captured values are
     * stored.
     */
    constructor(firstArg: Any?, secondArg: Any?, mask: Int, caseId: Int) : this(caseId, firstArg, secondArg)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseId) {
            3 -> {
                val trackingMode = firstArg as TrackingMode
                val cameraState = secondArg as MutableState<Any?>
                val controller = p1 as LocationLifecycle
                val newMode = p2 as TrackingMode
                // Without an activated component nothing changes and no log line is written.
                val component: LocationComponent? = controller.activatedComponent
                if (component != null) {
                    // A new listener is built on each call around a StateCallback bound to
                    // cameraState.
                    val listener = CameraTransitionAdapter(StateCallback(cameraState, 5))
                    // The new tracking mode is mapped to the component's camera mode code before
                    // being applied.
                    component.setCameraMode(LocationComponentConverters.cameraModeCode(newMode), listener)
                    Logger.d("LocationComponent", "LocationComponent updated due camera mode change to $trackingMode")
                }
                return Unit
            }

            else -> throw IllegalStateException("ComposeContentLambda case $caseId is in ComposeContentLambda.2.kt, out of the build")
        }
    }
}
