package app.flags;

/**
 * A mutable container that holds a single boolean value.
 */
public final class BooleanHolder {

    /**
     * Defaults to false. It is a plain field with no volatile or locking.
     */
    public boolean value;
}
