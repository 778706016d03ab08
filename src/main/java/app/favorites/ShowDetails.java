/*
 * Action asking to open the details of a ready route; it is equal to another action holding an
 * equal route.
 */
package app.favorites;

import app.core.coroutines.UiAction;

import app.courier.model.ReadyRoute;

public final class ShowDetails implements UiAction {
    public final ReadyRoute route;

    public ShowDetails(ReadyRoute route2) {
        this.route = route2;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowDetails)) {
            return false;
        }
        return this.route.equals(((ShowDetails) other).route);
    }

    public int hashCode() {
        // Throws NullPointerException when the route is null.
        return this.route.hashCode();
    }

    public String toString() {
        return "ShowDetails(route=" + this.route + ')';
    }
}
