/*
 * Action asking to remove a ready route from the basket; its equality and hash code are those of
 * the wrapped route.
 */
package app.favorites;

import app.core.coroutines.UiAction;

import app.courier.model.ReadyRoute;

public final class RemoveFromBasket implements UiAction {
    public final ReadyRoute route;

    public RemoveFromBasket(ReadyRoute route2) {
        this.route = route2;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RemoveFromBasket)) {
            return false;
        }
        return this.route.equals(((RemoveFromBasket) other).route);
    }

    public int hashCode() {
        // Throws NullPointerException when the route is null.
        return this.route.hashCode();
    }

    public String toString() {
        return "RemoveFromBasket(route=" + this.route + ')';
    }
}
