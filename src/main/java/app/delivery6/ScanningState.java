/*
 * Singleton CargoPlanIcons variant for scanning, in which any two ScanningState objects are equal
 * and share one fixed hash.
 */
package app.delivery6;

import app.cargo2.CargoPlanIcons;

public final class ScanningState extends CargoPlanIcons {

    /**
     * Shared instance; since equality ignores identity, building another instance changes nothing.
     */
    public static final ScanningState instance = new ScanningState();

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScanningState)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return -1730035520;
    }

    public String toString() {
        return "Scanning";
    }
}
