/*
 * Immutable pair of completion flags with equality on both and a 31-based hash.
 */
package app.delivery6;

public final class CourierShipmentCompletionState {

    public final boolean allPackagesTerminal;
    public final boolean hasNoAnswer;

    public CourierShipmentCompletionState(boolean allPackagesTerminal, boolean hasNoAnswer) {
        this.allPackagesTerminal = allPackagesTerminal;
        this.hasNoAnswer = hasNoAnswer;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CourierShipmentCompletionState)) {
            return false;
        }
        CourierShipmentCompletionState that = (CourierShipmentCompletionState) other;
        // Returns false at the first flag that differs, so both flags must match.
        if (this.allPackagesTerminal != that.allPackagesTerminal) {
            return false;
        }
        return this.hasNoAnswer == that.hasNoAnswer;
    }

    public int hashCode() {
        int result = Boolean.hashCode(this.allPackagesTerminal);
        // Boolean.hashCode gives 1231 for true and 1237 for false, so (true, false) yields 1231*31
        // + 1237 = 39398.
        return Boolean.hashCode(this.hasNoAnswer) + (result * 31);
    }

    public String toString() {
        return "CourierShipmentCompletionState(allPackagesTerminal=" + this.allPackagesTerminal + ", hasNoAnswer=" + this.hasNoAnswer + ")";
    }
}
