package app.ui;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableFloatState;
import app.location.CameraIdleBearingListener;
import app.location.CameraMoveBearingListener;
import app.location.CleanupTask;
import app.map4.MapHolder;
import kotlin.jvm.functions.Function1;
import org.maplibre.android.maps.MapLibreMap;

// Kind 7 (the map location layer's bearing) builds; the other kinds are in ActionLambda3.2.java,
// out of the build.
/**
 * Function object whose behaviour is picked by kind; arg1 and arg2 are the two values captured for
 * that case, and each case casts them and the input to its own types.
 */
public final class ActionLambda3 implements Function1 {
    public final int kind;
    public final Object arg1;
    public final Object arg2;

    /**
     * General constructor: kind selects the case in invoke.
     */
    public ActionLambda3(int i, Object obj, Object obj2) {
        this.kind = i;
        this.arg1 = obj;
        this.arg2 = obj2;
    }

    @Override
    public final Object invoke(Object input) {
        switch (kind) {
            case 7:
                final MapHolder mapHolder = (MapHolder) arg1;
                final MutableFloatState sensorManager = (MutableFloatState) arg2;
                final DisposableEffectScope callback = (DisposableEffectScope) input;
                MapLibreMap map2 = mapHolder.map;
                CameraMoveBearingListener cm = new CameraMoveBearingListener(map2, sensorManager);
                CameraIdleBearingListener ci = new CameraIdleBearingListener(map2, sensorManager);
                // Both listeners are registered before the bearing is seeded, so later camera
                // moves keep the receiver updated. The returned cleanup task takes both listeners
                // so they can be removed together.
                map2.addOnCameraMoveListener(cm);
                map2.addOnCameraIdleListener(ci);
                sensorManager.setFloatValue((float) (map2.getCameraPosition().bearing));
                return new CleanupTask(map2, cm, ci, 0);
            default:
                throw new IllegalStateException("ActionLambda3 kind " + kind + " is in ActionLambda3.2.java, out of the build");
        }
    }
}
