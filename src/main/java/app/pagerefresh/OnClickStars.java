/*
 * UI action for tapping a star: a value object whose equality, hash and text all come from the
 * single rating field.
 */
package app.pagerefresh;

import text.ServiceLocator;
import app.core.coroutines.UiAction;

public final class OnClickStars implements UiAction {
    public final int rating;

    public OnClickStars(int rating) {
        this.rating = rating;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof OnClickStars)) {
            return false;
        }
        OnClickStars onClickStars = (OnClickStars) obj;
        // Two taps with the same rating compare equal and hash alike.
        return this.rating == onClickStars.rating;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.rating);
    }

    @Override
    public final String toString() {
        return ServiceLocator.describe(this.rating, "OnClickStars(rating=", ")");
    }
}
