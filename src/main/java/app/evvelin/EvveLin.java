/*
 * Holds an office id together with a LockAccess value and gives the pair value equality, hashing
 * and a readable string.
 */
package app.evvelin;

public final class EvveLin {
    public final long officeId;
    public final LockAccess access;

    public EvveLin(long officeId, LockAccess access) {
        super();
        this.officeId = officeId;
        this.access = access;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (this != other) {
            EvveLin evveLin = other instanceof EvveLin ? ((EvveLin) other) : null;
            if (evveLin == null) {
                result = false;
            } else if (this.officeId == evveLin.officeId && this.access.equals(evveLin.access)) {
                result = true;
            } else {
                result = false;
            }
        } else {
            result = true;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31 multiplier: officeId 5 gives Long.hashCode 5, so the result is 155
        // plus access.hashCode(); a null access makes this throw NullPointerException.
        return Long.hashCode(this.officeId) * 0x1F + this.access.hashCode();
    }

    @Override
    public final String toString() {
        return "EvveLin(officeId=" + this.officeId + ", access=" + this.access + ")";
    }
}
