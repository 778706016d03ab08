/*
 * Action asking to remove a ready route from favourites; two actions are equal when their routes
 * are equal by ReadyRoute.equals.
 */
package app.favorites;

import app.core.coroutines.UiAction;

import app.courier.model.ReadyRoute;

public final class RemoveFromFavorites implements UiAction {
    public final ReadyRoute route;

    public RemoveFromFavorites(ReadyRoute route2) {
        this.route = route2;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RemoveFromFavorites)) {
            return false;
        }
        return this.route.equals(((RemoveFromFavorites) other).route);
    }

    public int hashCode() {
        // Throws NullPointerException when the route is null.
        return this.route.hashCode();
    }

    public String toString() {
        return "RemoveFromFavorites(route=" + this.route + ')';
    }
}
