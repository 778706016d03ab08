package camera;

/**
 * Auto-focus states reported by the camera.
 */

public enum FocusStatus {
    /**
     * Declaration order fixes each ordinal, so add new statuses at the end.
     */
    UNKNOWN,
    INACTIVE,
    SCANNING,
    PASSIVE_FOCUSED,
    PASSIVE_NOT_FOCUSED,
    LOCKED_FOCUSED,
    LOCKED_NOT_FOCUSED;

    FocusStatus() {
    }
}
