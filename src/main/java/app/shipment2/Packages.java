/*
 * Immutable holder of a cargo content list, a package list and a splitting-allowed flag, with
 * value equality over all three.
 */
package app.shipment2;

import java.util.List;

import util.HashUtils;

public final class Packages {
    public final Object cargoContent;
    public final Object packages;
    public final boolean splittingAllowed;

    /**
     * The lists are stored as given and must be non-null, since equals and hashCode call methods
     * on both.
     */
    public Packages(List cargoContent, List packages, boolean splittingAllowed) {
        this.cargoContent = cargoContent;
        this.packages = packages;
        this.splittingAllowed = splittingAllowed;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Packages)) {
            return false;
        }
        Packages packages = (Packages)other;
        return this.cargoContent.equals(packages.cargoContent) ? this.packages.equals(packages.packages) ? this.splittingAllowed == packages.splittingAllowed : false : false;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode adds 1231 for true and 1237 for false, so two holders that differ only
        // in the flag hash differently.
        return HashUtils.combineHash(this.cargoContent.hashCode() * 0x1F, 0x1F, this.packages) + Boolean.hashCode(this.splittingAllowed);
    }

    @Override
    public String toString() {
        return "Packages(cargoContent=" + this.cargoContent + ", packages=" + this.packages + ", splittingAllowed=" + this.splittingAllowed + ")";
    }
}
