/*
 * Immutable pair of box counts, unloaded and total, with value equality on both.
 */
package app.coroutine8;


public final class RegularPupCounters {
    public final int totalBoxes;
    public final int unloadedBoxes;

    /**
     * The arguments come unloaded first and total second, the reverse of the order the fields are
     * declared in.
     */
    public RegularPupCounters(int unloadedBoxes, int totalBoxes) {
        this.unloadedBoxes = unloadedBoxes;
        this.totalBoxes = totalBoxes;
    }

    @Override
    public final String toString() {
        return "RegularPupCounters(unloadedBoxes=" + this.unloadedBoxes + ", totalBoxes=" + this.totalBoxes + ")";
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so unloaded 3 and total 10 hash to 3*31+10 =
        // 103.
        return (Integer.hashCode(this.unloadedBoxes) * 31) + Integer.hashCode(this.totalBoxes);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RegularPupCounters)) {
            return false;
        }
        RegularPupCounters regularPupCounters = (RegularPupCounters) other;
        return this.unloadedBoxes == regularPupCounters.unloadedBoxes && this.totalBoxes == regularPupCounters.totalBoxes;
    }
}
