package app.hashing;

/**
 * One step of a running data-class hash for a long field: the field's hash is added to the hash so
 * far and the sum multiplied, as the sibling steps in app.coroutine5.LayoutUtils do for other types.
 */
public final class HashCodes {
    private HashCodes() {
    }

    public static int addLong(int seed, int multiplier, long value) {
        return (Long.hashCode(value) + seed) * multiplier;
    }
}
