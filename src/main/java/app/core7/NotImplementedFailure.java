package app.core7;

/**
 * Error for unimplemented operations; the int constructor ignores its argument and sets a fixed
 * message.
 */
public final class NotImplementedFailure extends Error {
    public NotImplementedFailure(int flags) {
        super("An operation is not implemented.");
    }

    public NotImplementedFailure(String s) {
        super(s);
    }
}
