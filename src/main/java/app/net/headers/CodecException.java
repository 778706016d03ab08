/*
 * Checked exception for codec failures; HeaderBuilder's MediaCodecInfo constructor wraps
 * capability lookup errors in it as the cause.
 */
package app.net.headers;

public final class CodecException extends Exception {
    public CodecException(String message) {
        super(message);
    }

    public CodecException(String message, Throwable cause) {
        super(message, cause);
    }

    public CodecException(Throwable cause) {
        super(cause);
    }
}
