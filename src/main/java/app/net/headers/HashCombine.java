package app.net.headers;

/**
 * Small string joins the callers use.
 */
public final class HashCombine {
    private HashCombine() {
    }

    public static String concat(String prefix, String value) {
        return prefix + value;
    }

    public static String prefixed(String prefix, String value) {
        return prefix + value;
    }

    public static String withPrefix(String prefix, String value) {
        return prefix + value;
    }

    /** Appends the value and the closing character, then returns the whole text. */
    public static String appendAndBuild(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
