/*
 * Immutable name and on/off pair for one feature flag, with value equality over both fields.
 */
package app.cart.model;

/**
 * Represents FeatureFlags data holder.
 */
public final class FeatureFlags {
    public final String name;
    public final boolean enable;

    public FeatureFlags(String name, boolean enable) {
        this.name = name;
        this.enable = enable;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FeatureFlags)) return false;
        FeatureFlags o = (FeatureFlags) other;
        if (!this.name.equals(o.name)) return false;
        if (this.enable != o.enable) return false;
        return true;
    }

    public final int hashCode() {
        int result = this.name.hashCode();
        // Example: name "a" hashes to 97, so the result is 97 * 31 + Boolean.hashCode(true) = 3007
        // + 1231 = 4238. name must be non-null here and in equals.
        result = result * 31 + Boolean.hashCode(this.enable);
        return result;
    }

    public final String toString() {
        return "FeatureFlags(name=" + this.name + ", enable=" + this.enable + ")";
    }
}
