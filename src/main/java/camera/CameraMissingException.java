package camera;

/**
 * Thrown when an expected camera is missing from the device.
 */

public final class CameraMissingException extends Exception {
    public final int cameraId;

    /**
     * The IllegalArgumentException becomes the cause, and the id is kept in cameraId.
     */
    public CameraMissingException(int id, IllegalArgumentException e) {
        super("Expected camera missing from device.", e);
        this.cameraId = id;
    }
}
