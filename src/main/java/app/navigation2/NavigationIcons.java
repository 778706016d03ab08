/*
 * Value wrapper around one int drawable id. equals and hashCode depend only on that id, so two
 * instances with the same id act as the same key.
 */
package app.navigation2;

public final class NavigationIcons {
    public final int routeCursorKeenId;

    public NavigationIcons(int routeCursorKeenId) {
        this.routeCursorKeenId = routeCursorKeenId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof NavigationIcons) && this.routeCursorKeenId == ((NavigationIcons) other).routeCursorKeenId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.routeCursorKeenId);
    }

    @Override
    public final String toString() {
        // Renders as NavigationIcons(routeCursorKeenId=<id>), with the id printed as a decimal
        // int.
        int i = this.routeCursorKeenId;
        StringBuilder sb = new StringBuilder("NavigationIcons(routeCursorKeenId=");
        sb.append(i);
        sb.append(")");
        return sb.toString();
    }
}
