/*
 * Immutable UI action that carries an address string and equals another CopyAddress exactly when
 * the strings are equal.
 */
package warehouse;


public final class CopyAddress implements Address {
    public final String address;

    /**
     * A null address makes equals and hashCode throw NullPointerException.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof CopyAddress) && this.address.equals(((CopyAddress) obj).address);
        }
        return true;
    }

    public final int hashCode() {
        return this.address.hashCode();
    }

    public final String toString() {
        return "CopyAddress(address=" + this.address + ")";
    }

    public CopyAddress(String str) {
        this.address = str;
    }
}
