package camera;

/**
 * States reported by the camera's automatic control loop.
 */

public enum AutoFocusState {
    /**
     * Declaration order fixes each ordinal, so add new states at the end.
     */
    UNKNOWN,
    INACTIVE,
    SEARCHING,
    FLASH_REQUIRED,
    CONVERGED,
    LOCKED;

    AutoFocusState() {
    }
}
