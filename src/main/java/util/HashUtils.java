package util;

/**
 * The hashCode steps the shrinker outlined from generated data-class hashCode methods: each adds
 * the value's hash (0 for null) to the running result and multiplies by the multiplier.
 */
public final class HashUtils {
    private HashUtils() {
    }

    /** (acc + hash(value)) * multiplier. */
    public static int combineStringHash(int acc, int multiplier, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combineHash(int acc, int multiplier, Object value) {
        return combineStringHash(acc, multiplier, value);
    }

    public static int addHash(int acc, int multiplier, Object value) {
        return combineStringHash(acc, multiplier, value);
    }

    /** (hash(value) + acc) * multiplier, the value first. */
    public static int combine(Object value, int acc, int multiplier) {
        return combineStringHash(acc, multiplier, value);
    }

    public static int mixHash(int acc, int multiplier, Object value) {
        return combineStringHash(acc, multiplier, value);
    }
}
