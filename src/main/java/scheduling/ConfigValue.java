/*
 * Immutable value holding a base delay, an upper bound on the delay and a set of flags. Equality,
 * hashing and the text form all cover these three fields, so instances compare by content and can
 * serve as map keys.
 */
package scheduling;

import java.util.Set;

public final class ConfigValue {
    public final long delta;
    public final long maxAllowedDelay;
    public final Set flags;

    public ConfigValue(long delta, long maxAllowedDelay, Set flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ConfigValue)) {
            return false;
        }

        ConfigValue other = (ConfigValue) obj;
        if (this.delta == other.delta && this.maxAllowedDelay == other.maxAllowedDelay) {
            return this.flags.equals(other.flags);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        long delta = this.delta;
        long maxAllowedDelay = this.maxAllowedDelay;
        // Each long is folded to an int by XORing its high and low 32 bits, and the fields are
        // combined in declaration order with the multiplier 1000003, matching the fields that
        // equals compares.
        return ((((int) ((delta >>> 32) ^ delta)) ^ 1000003) * 1000003 ^ ((int) (maxAllowedDelay ^ (maxAllowedDelay >>> 32)))) * 1000003 ^ this.flags.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        long delta = this.delta;
        long maxAllowedDelay = this.maxAllowedDelay;
        return "ConfigValue{delta=" + delta + ", maxAllowedDelay=" + maxAllowedDelay + ", flags=" + this.flags + "}";
    }
}
