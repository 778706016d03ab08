/*
 * A stateless action with no fields. Every instance compares equal and returns one fixed hash, so
 * INSTANCE can stand for all of them.
 */
package app.map.model;

import app.core.coroutines.UiAction;

public final class GoToUserLocation implements UiAction {
    public static final GoToUserLocation INSTANCE = new GoToUserLocation();

    @Override
    public String toString() {
        return "GoToUserLocation";
    }

    @Override
    public boolean equals(Object other) {
        // Any GoToUserLocation matches, since there is no state to compare.
        if (this == other) return true;
        if (!(other instanceof GoToUserLocation)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -1978117522;
    }
}
