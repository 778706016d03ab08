/*
 * UI action for sending a chosen rating: a value object whose equality, hash and text depend only
 * on rating, so two sends of the same number are equal.
 */
package app.pagerefresh;

import text.ServiceLocator;
import app.core.coroutines.UiAction;

public final class OnClickToSendRating implements UiAction {
    public final int rating;

    public OnClickToSendRating(int rating) {
        this.rating = rating;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof rejects null and other action types, including an OnClickStars with the same
        // rating.
        if (!(obj instanceof OnClickToSendRating)) {
            return false;
        }
        OnClickToSendRating onClickToSendRating = (OnClickToSendRating) obj;
        return this.rating == onClickToSendRating.rating;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.rating);
    }

    @Override
    public final String toString() {
        return ServiceLocator.describe(this.rating, "OnClickToSendRating(rating=", ")");
    }
}
