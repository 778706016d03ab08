package hashing;

/** R8's outlined piece of a data class's toString. */
public final class HashUtils {
    private HashUtils() {
    }

    /** Appends [value] and [tail] to [builder] and gives the whole text. */
    public static String appendLongAndClose(long value, String tail, StringBuilder builder) {
        return builder.append(value).append(tail).toString();
    }
}
