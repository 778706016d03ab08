/*
 * Immutable value holding a success flag and a shipment id, compared, hashed and printed by both
 * fields.
 */
package app.courier.model;

public final class PupFinished {

    public final boolean success;

    public final long shipmentId;

    public PupFinished(boolean success, long shipmentId) {
        this.success = success;
        this.shipmentId = shipmentId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PupFinished)) {
            return false;
        }
        PupFinished pupFinished = (PupFinished) obj;
        return this.success == pupFinished.success ? this.shipmentId == pupFinished.shipmentId : false;
    }

    public final int hashCode() {
        // E.g. success true (Boolean hash 1231) and id 7 give 7 + 1231*31 = 38168; values equal
        // under equals always hash alike.
        return Long.hashCode(this.shipmentId) + (Boolean.hashCode(this.success) * 31);
    }

    public final String toString() {
        return "PupFinished(success=" + this.success + ", shipmentId=" + this.shipmentId + ")";
    }
}
