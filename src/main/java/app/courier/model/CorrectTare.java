/*
 * Immutable pair of a tare id and a dt value, compared and hashed on both fields.
 */
package app.courier.model;

public final class CorrectTare {
    public final long dt;
    public final long tareId;

    /**
     * Arguments come as tareId first, then dt, the reverse of the field declaration order.
     */
    public CorrectTare(long tareId, long dt) {
        this.tareId = tareId;
        this.dt = dt;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CorrectTare)) {
            return false;
        }
        CorrectTare correctTare = (CorrectTare) other;
        return this.tareId == correctTare.tareId && this.dt == correctTare.dt;
    }

    public int hashCode() {
        // Example: tareId 1 and dt 2 hash to 1 * 31 + 2 = 33.
        return (Long.hashCode(this.tareId) * 31) + Long.hashCode(this.dt);
    }

    public String toString() {
        return "CorrectTare(tareId=" + this.tareId + ", dt=" + this.dt + ")";
    }
}
