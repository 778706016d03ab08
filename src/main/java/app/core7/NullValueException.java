/*
 * NullPointerException subtype that can be built with or without a message.
 */
package app.core7;

public final class NullValueException extends NullPointerException {
    public NullValueException() {}

    public NullValueException(String s) {
        super(s);
    }
}
