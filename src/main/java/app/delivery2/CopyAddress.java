/*
 * Immutable UI action carrying one address string; equality, hash code and toString all go through
 * that string, so actions with equal addresses compare equal.
 */
package app.delivery2;

import app.core.coroutines.UiAction;

import text.ServiceLocator;

public final class CopyAddress implements UiAction {

    public final String address;
    public CopyAddress(String address) {
        this.address = address;
    }

    @Override
    public final int hashCode() {
        // Throws if address is null, because the constructor does not check it.
        return this.address.hashCode();
    }

    @Override
    public final boolean equals(Object object) {
        if(this == object) return true;
        if(!(object instanceof CopyAddress)) return false;
        CopyAddress that = (CopyAddress) object;
        return this.address.equals(that.address);
    }

    @Override
    public final String toString() {
        return ServiceLocator.concat("CopyAddress(address=", this.address, ")");
    }
}
