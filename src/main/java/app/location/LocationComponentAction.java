/*
 * Runs one of two updates on a location lifecycle, chosen by kind. Kind 0 turns the location
 * component on or off after a permission change. Kind 1 moves the camera to a requested tracking
 * mode and zoom. Both act only when the lifecycle reports an activated component, and both may
 * write the shared MutableState: kind 0 sets it to true once the component reports enabled, and
 * kind 1 gives it to the transition callback.
 */
package app.location;

import app.callbacks.StateCallback;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function2;

import org.maplibre.android.location.LocationComponent;
import org.maplibre.android.log.Logger;

import kotlin.Unit;
import kotlin.collections.IndexedValue;

// Kinds 0 and 1 (the location component's) build; kinds 2 to 8 are in
// LocationComponentAction.2.java, out of the build.
public final class LocationComponentAction implements Function2 {
    /**
     * Selects the branch in invoke; any value other than 0 or 1 throws.
     */
    public final int kind;
    public final MutableState state;

    public LocationComponentAction(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                LocationLifecycle lifecycle = (LocationLifecycle) obj;
                boolean enabled = ((Boolean) obj2).booleanValue();

                // The lifecycle returns null until the component is activated and its style is
                // fully loaded, so an early call does nothing.
                LocationComponent component = lifecycle.getActivatedComponent();
                if (component != null) {
                    component.setLocationComponentEnabled(enabled);
                    // The state is only ever set to TRUE here; disabling leaves it as it was.
                    if (component.isLocationComponentEnabled()) {
                        this.state.setValue(Boolean.TRUE);
                    }
                    Logger.d("LocationComponent", "LocationComponent updated due permissions changed");
                }

                return Unit.INSTANCE;
            }
            case 1: {
                LocationLifecycle lifecycle = (LocationLifecycle) obj;
                // The camera request arrives wrapped in an IndexedValue; a null wrapper or a null
                // value is skipped.
                IndexedValue indexed = (IndexedValue) obj2;
                if (indexed != null) {
                    CameraIntent camera = (CameraIntent) indexed.getValue();
                    if (camera != null) {
                        TrackingMode cameraMode = camera.cameraMode;
                        LocationComponent component = lifecycle.getActivatedComponent();
                        if (component != null) {
                            // The adapter runs the callback both when the transition finishes and
                            // when it is cancelled, so the state callback fires however the
                            // animation ends.
                            CameraTransitionAdapter adapter = new CameraTransitionAdapter(new StateCallback(this.state, 3));
                            // 750L is the transition duration in milliseconds, camera.zoom may be
                            // null, and the two nulls are passed for bearing and tilt.
                            component.setCameraMode(LocationComponentConverters.cameraModeCode(cameraMode), 750L, camera.zoom, null, null, adapter);
                            Double zoom = camera.zoom;
                            Logger.d("LocationComponent", "LocationComponent updated due internal camera mode change to " + cameraMode + " with zoom=" + zoom);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("LocationComponentAction kind " + this.kind + " is in LocationComponentAction.2.java, out of the build");
        }
    }
}
