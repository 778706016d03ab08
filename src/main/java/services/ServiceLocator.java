package services;

/** R8's outlined piece of a data class's toString. */
public final class ServiceLocator {
    private ServiceLocator() {
    }

    /** A builder holding [prefix], [value] and [label]. */
    public static StringBuilder builderWithLong(String prefix, long value, String label) {
        return new StringBuilder(prefix).append(value).append(label);
    }
}
