package app.location

import androidx.compose.runtime.DisposableEffectResult
import org.maplibre.android.log.Logger
import org.maplibre.android.maps.MapLibreMap

// Kind 0 (the map location layer's bearing listeners) builds; the other kinds are in
// CleanupTask.2.kt, out of the build.
class CleanupTask(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    // Selects which cleanup runs in dispose().
    val kind: Int
) : DisposableEffectResult {
    /**
     * Each kind expects its own types in first, second and third; a mismatch fails the casts with
     * a ClassCastException.
     */
    override fun dispose() {
        when (kind) {
            0 -> {
                Logger.d("LocationComponent", "Camera listeners removed")
                (first as MapLibreMap).let {
                    it.removeOnCameraMoveListener(second as CameraMoveBearingListener)
                    it.removeOnCameraIdleListener(third as CameraIdleBearingListener)
                }
            }
            else -> throw IllegalStateException("CleanupTask kind $kind is in CleanupTask.2.kt, out of the build")
        }
    }
}
