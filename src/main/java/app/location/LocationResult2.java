/*
 * Wraps a list of locations as a value whose equality, hash and text all come from that list.
 */
package app.location;


import java.util.List;

public final class LocationResult2 {
    public final List locations;

    /**
     * The list reference is stored as given, so a null list makes equals and hashCode throw.
     */
    public LocationResult2(List locations) {
        this.locations = locations;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            boolean isResult = obj instanceof LocationResult2;
            if (isResult) {
                LocationResult2 locationResult2 = (LocationResult2) obj;
                if (this.locations.equals(locationResult2.locations)) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    public final int hashCode() {
        int hash = this.locations.hashCode();
        return hash;
    }

    public final String toString() {
        // The text is labelled LocationResult, without the 2.
        return "LocationResult(locations=" + this.locations + ")";
    }
}
