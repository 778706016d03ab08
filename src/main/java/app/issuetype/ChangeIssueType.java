/*
 * Wraps one ActionProblemReason as a UI action value: two instances are equal when they hold the
 * same reason reference, the hash is the reason's hash, and toString prints the reason.
 */
package app.issuetype;

import app.shipment2.ActionProblemReason;

import app.core.coroutines.UiAction;

public final class ChangeIssueType implements UiAction {

    public final ActionProblemReason reason;

    public ChangeIssueType(ActionProblemReason actionProblemReason) {
        this.reason = actionProblemReason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Compares reasons with ==, so equality depends on reference identity; hashCode
        // dereferences reason, so a non-null reason is expected.
        return (other instanceof ChangeIssueType) && this.reason == ((ChangeIssueType) other).reason;
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        ActionProblemReason actionProblemReason = this.reason;
        StringBuilder sb = new StringBuilder();
        sb.append("ChangeIssueType(reason=");
        sb.append(actionProblemReason);
        sb.append(")");
        return sb.toString();
    }
}
