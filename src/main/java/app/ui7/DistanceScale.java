/*
 * Immutable value type pairing a list of cumulative distances with a source string; equals,
 * hashCode and toString all derive from both fields.
 */
package app.ui7;

import java.util.List;

public final class DistanceScale {
    public final List cumulativeDistances;
    public final String source;

    public DistanceScale(List list, String source) {
        this.cumulativeDistances = list;
        this.source = source;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DistanceScale)) {
            return false;
        }
        DistanceScale distanceScale = (DistanceScale) other;
        return this.cumulativeDistances.equals(distanceScale.cumulativeDistances) && this.source.equals(distanceScale.source);
    }

    @Override
    public final int hashCode() {
        // Computed as 31 times the list hash plus the source hash, matching equals, which compares
        // both fields. Both fields must be non-null or either method throws.
        return this.source.hashCode() + (this.cumulativeDistances.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "DistanceScale(cumulativeDistances=" + this.cumulativeDistances + ", source=" + this.source + ")";
    }
}
