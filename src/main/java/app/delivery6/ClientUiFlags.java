/*
 * Immutable set of three UI flags plus a primary AssistanceRequest, with equality, hash and
 * toString over all four fields.
 */
package app.delivery6;

import app.coroutine5.LayoutUtils;

public final class ClientUiFlags {

    public final boolean showAnyButtons;
    public final boolean leftIsIssuesElseRoute;
    public final AssistanceRequest primary;
    public final boolean moveToDisabledByAnotherClient;

    public ClientUiFlags(boolean showAnyButtons, boolean leftIsIssuesElseRoute, AssistanceRequest primary, boolean moveToDisabledByAnotherClient) {
        this.showAnyButtons = showAnyButtons;
        this.leftIsIssuesElseRoute = leftIsIssuesElseRoute;
        this.primary = primary;
        this.moveToDisabledByAnotherClient = moveToDisabledByAnotherClient;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ClientUiFlags) {
                ClientUiFlags that = (ClientUiFlags) other;
                // primary is compared with ==, so only the very same AssistanceRequest instance
                // counts as a match. The three booleans must also all agree.
                if (this.showAnyButtons == that.showAnyButtons && this.leftIsIssuesElseRoute == that.leftIsIssuesElseRoute && this.primary == that.primary && this.moveToDisabledByAnotherClient == that.moveToDisabledByAnotherClient) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = Boolean.hashCode(this.showAnyButtons);
        result = LayoutUtils.hashBoolean(result * 31, 31, this.leftIsIssuesElseRoute);
        // The hash starts from showAnyButtons and folds in leftIsIssuesElseRoute through
        // LayoutUtils.hashBoolean. It then adds primary's hash and scales by 31 before adding the
        // final flag. A null primary throws here.
        result = (this.primary.hashCode() + result) * 31;
        return Boolean.hashCode(this.moveToDisabledByAnotherClient) + result;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ClientUiFlags(showAnyButtons=");
        sb.append(this.showAnyButtons);
        sb.append(", leftIsIssuesElseRoute=");
        sb.append(this.leftIsIssuesElseRoute);
        sb.append(", primary=");
        sb.append(this.primary);
        sb.append(", moveToDisabledByAnotherClient=");
        sb.append(this.moveToDisabledByAnotherClient);
        sb.append(")");
        return sb.toString();
    }
}
