package app.location;

import kotlin.jvm.functions.Function0;

import org.maplibre.android.location.OnLocationCameraTransitionListener;

/**
 * Serves two callbacks from one supplier. Camera transitions call it when they finish or are
 * cancelled. Popup placement reads it as a packed IntOffset (that half is in
 * CameraTransitionAdapter.2.java, out of the build: Java cannot override Compose's mangled
 * calculatePosition).
 */
public final class CameraTransitionAdapter implements OnLocationCameraTransitionListener {
    public final Function0 provider;

    public CameraTransitionAdapter(Function0 provider) {
        this.provider = provider;
    }

    @Override
    public void onLocationCameraTransitionFinished(int cameraMode) {
        this.provider.invoke();
    }

    @Override
    public void onLocationCameraTransitionCanceled(int cameraMode) {
        this.provider.invoke();
    }
}
