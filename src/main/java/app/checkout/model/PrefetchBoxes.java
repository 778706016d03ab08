/*
 * Holds an office id and a tares list as an immutable value whose equals, hashCode and toString
 * all use both fields.
 */
package app.checkout.model;

import java.util.List;

public final class PrefetchBoxes {
    public final long officeId;
    public final Object tares;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrefetchBoxes)) {
            return false;
        }
        PrefetchBoxes prefetchBoxes = (PrefetchBoxes) obj;
        return this.officeId == prefetchBoxes.officeId && this.tares.equals(prefetchBoxes.tares);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times Long.hashCode(officeId) plus tares.hashCode(). For officeId 2 and
        // an empty list, that is 62 + 1 = 63.
        return this.tares.hashCode() + (Long.hashCode(this.officeId) * 31);
    }

    @Override
    public final String toString() {
        return "PrefetchBoxes(officeId=" + this.officeId + ", tares=" + this.tares + ')';
    }

    public PrefetchBoxes(long j, List<? extends Object> list) {
        this.officeId = j;
        this.tares = list;
    }
}
