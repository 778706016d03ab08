/*
 * Immutable identifier pairing a tare id with its ReturnBoxKind; two ids are equal when both parts
 * match.
 */
package app.cart.model;

/**
 * Represents ReturnBoxesId data holder.
 */
public final class ReturnBoxesId {
    public final long tareId;
    public final ReturnBoxKind tareType;

    public ReturnBoxesId(long tareId, ReturnBoxKind tareType) {
        this.tareId = tareId;
        this.tareType = tareType;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ReturnBoxesId)) return false;
        ReturnBoxesId o = (ReturnBoxesId) other;
        if (this.tareId != o.tareId) return false;
        if (this.tareType != o.tareType) return false;
        return true;
    }

    public final int hashCode() {
        // Long.hashCode XORs the high and low 32 bits, so tareId 5 gives 5. tareType must be
        // non-null here. Enum hashes are identity-based, so the combined value can differ between
        // runs.
        int result = Long.hashCode(this.tareId);
        result = result * 31 + this.tareType.hashCode();
        return result;
    }

    public final String toString() {
        return "ReturnBoxesId(tareId=" + this.tareId + ", tareType=" + this.tareType + ")";
    }
}
