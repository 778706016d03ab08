package camera;

/**
 * Auto-focus modes reported by the camera.
 */

public enum AutoFocusMode {
    /**
     * Declaration order fixes each ordinal, so add new modes at the end.
     */
    UNKNOWN,
    OFF,
    ON_MANUAL_AUTO,
    ON_CONTINUOUS_AUTO;

    AutoFocusMode() {
    }
}
