/*
 * Immutable value pair of flags, isOnlyReturn and isOnlyDelivery, with equality and hashing over
 * both.
 */
package app.background;

public final class CallPackageComposition {
    public final boolean isOnlyDelivery;
    public final boolean isOnlyReturn;

    /**
     * The constructor takes isOnlyReturn first, unlike the field order above, so callers must pass
     * the arguments in that order.
     */
    public CallPackageComposition(boolean isOnlyReturn, boolean isOnlyDelivery) {
        this.isOnlyReturn = isOnlyReturn;
        this.isOnlyDelivery = isOnlyDelivery;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallPackageComposition)) {
            return false;
        }
        CallPackageComposition callPackageComposition = (CallPackageComposition) obj;
        if (this.isOnlyReturn != callPackageComposition.isOnlyReturn) {
            return false;
        }
        return this.isOnlyDelivery == callPackageComposition.isOnlyDelivery;
    }

    public int hashCode() {
        // Equals 31 times the hash of isOnlyReturn, plus the hash of isOnlyDelivery. With
        // (isOnlyReturn=true, isOnlyDelivery=false), Boolean hashes 1231 and 1237 give
        // 1231*31+1237 = 39398.
        return Boolean.hashCode(this.isOnlyDelivery) + (Boolean.hashCode(this.isOnlyReturn) * 31);
    }

    public String toString() {
        return "CallPackageComposition(isOnlyReturn=" + this.isOnlyReturn + ", isOnlyDelivery=" + this.isOnlyDelivery + ")";
    }
}
