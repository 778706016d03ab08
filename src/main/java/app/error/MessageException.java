/*
 * An IllegalArgumentException that keeps its message in a public field and whose getCause always
 * returns null.
 */
package app.error;

public final class MessageException extends IllegalArgumentException {
    public final String message;

    public MessageException(String message) {
        super(message, null);
        this.message = message;
    }

    @Override
    public final Throwable getCause() {
        return null;
    }

    @Override
    public final String getMessage() {
        return message;
    }
}
