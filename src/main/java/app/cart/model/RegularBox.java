/*
 * Immutable pair of a transfer box id and an office id, with value equality over the two ids.
 */
package app.cart.model;

/**
 * Represents RegularBox data holder.
 */
public final class RegularBox {
    public final long transferBoxId;
    public final long officeId;

    public RegularBox(long transferBoxId, long officeId) {
        this.transferBoxId = transferBoxId;
        this.officeId = officeId;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RegularBox)) return false;
        RegularBox o = (RegularBox) other;
        if (this.transferBoxId != o.transferBoxId) return false;
        if (this.officeId != o.officeId) return false;
        return true;
    }

    public final int hashCode() {
        int result = Long.hashCode(this.transferBoxId);
        result = result * 31 + Long.hashCode(this.officeId);
        // This is a constant third term for a flag that is always false. It shifts every hash by
        // the same amount, so equal boxes still hash equally. Example: ids 1 and 2 give 1, then 1
        // * 31 + 2 = 33, then 33 * 31 + 1237 = 2260.
        result = result * 31 + Boolean.hashCode(false);
        return result;
    }

    public final String toString() {
        return new StringBuilder("RegularBox(transferBoxId=").append(this.transferBoxId).append(", officeId=").append(this.officeId).append(", isHandjob=false)").toString();
    }
}
