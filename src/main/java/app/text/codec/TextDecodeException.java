/*
 * A malformed-input charset error that carries its own message; the input length passed to the
 * parent class is always 0, and getMessage returns the stored text.
 */
package app.text.codec;

import java.nio.charset.MalformedInputException;

public final class TextDecodeException extends MalformedInputException {
    public final String message;

    public TextDecodeException(String str) {
        super(0);
        this.message = str;
    }

    @Override // java.nio.charset.MalformedInputException, java.nio.charset.CharacterCodingException, java.lang.Throwable
    public final String getMessage() {
        return this.message;
    }
}
