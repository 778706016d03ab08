/*
 * Value object that pairs the route lists of the two tabs, with field-by-field equals, hashCode
 * and toString.
 */
package app.favorites;

import app.courier.model.ReadyRoute;

import java.util.List;

/**
 * The favourite routes loaded for each tab; equals throws on a null list.
 */
public final class LoadedFavoriteRoutes {
    public final List<ReadyRoute> scToPup;
    public final List<ReadyRoute> scToSc;

    public LoadedFavoriteRoutes(List<ReadyRoute> scToPup2, List<ReadyRoute> scToSc2) {
        this.scToPup = scToPup2;
        this.scToSc = scToSc2;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadedFavoriteRoutes)) {
            return false;
        }
        LoadedFavoriteRoutes loadedFavoriteRoutes = (LoadedFavoriteRoutes) other;
        // List equality compares elements in order, so the same routes in another order make the
        // objects unequal.
        return this.scToPup.equals(loadedFavoriteRoutes.scToPup) && this.scToSc.equals(loadedFavoriteRoutes.scToSc);
    }

    public int hashCode() {
        // Example: an scToPup hash of 2 and an scToSc hash of 3 give 2*31+3 = 65.
        return this.scToSc.hashCode() + (this.scToPup.hashCode() * 31);
    }

    public String toString() {
        return "LoadedFavoriteRoutes(scToPup=" + this.scToPup + ", scToSc=" + this.scToSc + ')';
    }
}
