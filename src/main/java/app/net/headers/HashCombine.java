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
}
