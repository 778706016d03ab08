/*
 * Every instance equals every other and all share one hash code, so any two are interchangeable as
 * map keys.
 */
package app.navigation5;

public final class EqualityMarker {
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof EqualityMarker;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(1);
    }
}
