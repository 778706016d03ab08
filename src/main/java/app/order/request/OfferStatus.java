/*
 * An immutable value that pairs an offer version with a not-signed flag. Both fields take part in
 * equality, hashing and the printed form.
 */
package app.order.request;

public final class OfferStatus {
    public final boolean isNotSigned;
    public final int version;

    /**
     * The constructor takes version first and then the flag, which is the reverse of the field
     * order in toString.
     */
    public OfferStatus(int version, boolean isNotSigned) {
        this.isNotSigned = isNotSigned;
        this.version = version;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OfferStatus)) {
            return false;
        }
        OfferStatus offerStatus = (OfferStatus) obj;
        return this.isNotSigned == offerStatus.isNotSigned && this.version == offerStatus.version;
    }

    @Override
    public final int hashCode() {
        // For example, version 3 with isNotSigned true hashes to 3 + 1231 * 31 = 38164.
        return Integer.hashCode(this.version) + (Boolean.hashCode(this.isNotSigned) * 31);
    }

    @Override
    public final String toString() {
        return "OfferStatus(isNotSigned=" + this.isNotSigned + ", version=" + this.version + ')';
    }
}
