/*
 * Reads and adjusts the zoom of a shared map state. One variant snapshots zoom, target and input
 * mode, two variants step the zoom up or down by one, and the default returns the current value of
 * the map state's following field.
 */
package app.ui7;

import app.map4.CameraPosition2;
import androidx.compose.ui.input.InputMode;
import app.map4.MapState;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ZoomAction implements Function0 {
    // Selects which of the merged callback bodies runs.
    public final int variant;
    public final MapState state;

    public ZoomAction(MapState mapState, int i) {
        this.variant = i;
        this.state = mapState;
    }

    @Override
    public final Object invoke() {
        MapState mapState;
        switch (this.variant) {
            case 0:
                mapState = this.state;
                Double zoom = mapState.getCameraPosition().zoom;
                // An unknown zoom is reported as 13.0 in the snapshot, but the map itself is not
                // changed.
                return new Triple(Double.valueOf(zoom != null ? zoom.doubleValue() : 13.0d), mapState.getCameraPosition().target, (InputMode) mapState.inputMode.getValue());
            case 1:
                mapState = this.state;
                Double currentZoom = mapState.getCameraPosition().zoom;
                // A null zoom stays null rather than being raised, so the camera position is set
                // with no zoom value.
                mapState.setCameraPosition(CameraPosition2.withZoom(mapState.getCameraPosition(), currentZoom != null ? Double.valueOf(currentZoom.doubleValue() + 1.0d) : null));
                break;
            case 2:
                mapState = this.state;
                Double previousZoom = mapState.getCameraPosition().zoom;
                Double loweredZoom = null;
                if (previousZoom != null) {
                    double lowered = previousZoom.doubleValue() + -1.0d;
                    // The result is clamped at zero: zoom 5.0 becomes 4.0, while 0.4 would give
                    // -0.6 and is stored as 0.0.
                    loweredZoom = Double.valueOf(lowered < 0.0d ? 0.0d : lowered);
                }
                mapState.setCameraPosition(CameraPosition2.withZoom(mapState.getCameraPosition(), loweredZoom));
                break;
            default:
                return this.state.following.getValue();
        }
        return Unit.INSTANCE;
    }
}
