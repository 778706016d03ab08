/*
 * Unchecked exception that carries only a detail message.
 */
package app.coil.request;

public final class ImageLoadException extends RuntimeException {
    public ImageLoadException(String detailMessage) {
        super(detailMessage);
    }
}
