/*
 * Mutable int holder whose equality and hash depend only on count, so two holders with equal
 * counts are equal.
 */
package app.util3;

public final class CountRef {
    public int count = 0;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CountRef)) return false;
        CountRef that = (CountRef) other;
        return this.count == that.count;
    }

    /**
     * Changing count changes the hash, which matters for holders kept in hash-based collections.
     */
    @Override
    public final int hashCode() {
        return Integer.hashCode(count);
    }

    @Override
    public final String toString() {
        return text.ServiceLocator.concat(count, "Ref(count=", ")");
    }
}
