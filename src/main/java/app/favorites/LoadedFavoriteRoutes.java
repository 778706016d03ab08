package app.favorites;

import java.util.List;

/**
 * Fields are typed Object but always hold the constructor's lists; equals throws on a null list.
 */
public final class LoadedFavoriteRoutes {
    public final Object scToPup;
    public final Object scToSc;

    public LoadedFavoriteRoutes(List scToPup2, List scToSc2) {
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
        return this.scToPup.equals(loadedFavoriteRoutes.scToPup) && this.scToSc.equals(loadedFavoriteRoutes.scToSc);
    }

    public int hashCode() {
        // Same 31-multiplier mix as List hashing, so equal pairs give equal hashes.
        return this.scToSc.hashCode() + (this.scToPup.hashCode() * 31);
    }

    public String toString() {
        return "LoadedFavoriteRoutes(scToPup=" + this.scToPup + ", scToSc=" + this.scToSc + ')';
    }
}
