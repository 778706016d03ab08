/*
 * A ReturnScreenEvent that carries a route point id; two events are equal exactly when their ids
 * are equal.
 */
package app.background;

public final class OpenClientReturnScreen implements ReturnScreenEvent {

    public final String routePointId;

    public OpenClientReturnScreen(String str) {
        this.routePointId = str;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenClientReturnScreen)) {
            return false;
        }
        // Calls equals on routePointId, so a null id throws NullPointerException here and in
        // hashCode.
        return this.routePointId.equals(((OpenClientReturnScreen) obj).routePointId);
    }

    public int hashCode() {
        return this.routePointId.hashCode();
    }

    public String toString() {
        return "OpenClientReturnScreen(routePointId=" + this.routePointId + ")";
    }
}
