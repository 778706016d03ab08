/*
 * Immutable pairing of a driver id with an AssignmentState, compared and hashed over both fields.
 */
package app.cart.model;

/**
 * Represents Driver data holder.
 */
public final class Driver {
    public final String id;
    public final AssignmentState status;

    public Driver(String id, AssignmentState status) {
        this.id = id;
        this.status = status;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Driver)) return false;
        Driver o = (Driver) other;
        if (!this.id.equals(o.id)) return false;
        // != compares enum constants by identity, which is exact. hashCode calls
        // status.hashCode(), so status must be non-null there. Enum hashes are identity-based, so
        // the result can differ between runs.
        if (this.status != o.status) return false;
        return true;
    }

    public final int hashCode() {
        int result = this.id.hashCode();
        result = result * 31 + this.status.hashCode();
        return result;
    }

    public final String toString() {
        return "Driver(id=" + this.id + ", status=" + this.status + ")";
    }
}
