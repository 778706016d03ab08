/*
 * Holds two final values and compares pairs by both, with either value allowed to be null.
 */
package app.pool;

import java.util.Objects;

public final class Pair2 {
    public final Object first;
    public final Object second;

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof Pair2)) {
            return false;
        } else {
            Pair2 pair = (Pair2)other;
            return Objects.equals(pair.first, this.first) && Objects.equals(pair.second, this.second);
        }
    }

    @Override
    public final int hashCode() {
        int firstHash = this.first == null ? 0 : this.first.hashCode();
        int secondHash = this.second == null ? 0 : this.second.hashCode();
        // XOR gives a pair and its reversal the same hash, and any pair of two equal values hashes
        // to 0.
        return firstHash ^ secondHash;
    }

    @Override
    public final String toString() {
        return "Pair{" + this.first + " " + this.second + "}";
    }

    public Pair2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
