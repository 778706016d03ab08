/*
 * Immutable state holding an item list plus active and reject-all flags, with field-by-field
 * equality, a matching hash and a readable toString. The list is stored as passed in, so equality
 * and hashing depend on the list's own equals and hashCode at the time of the call.
 */
package app.delivery6;

import adapters.AdapterFactories;
import app.coroutine5.LayoutUtils;
import java.util.List;

public final class ClientLantaRoRulesState {

    public final List items;
    public final boolean isActive;
    public final boolean isRejectAll;

    public ClientLantaRoRulesState(List items, boolean isActive, boolean isRejectAll) {
        this.items = items;
        this.isActive = isActive;
        this.isRejectAll = isRejectAll;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ClientLantaRoRulesState) {
                ClientLantaRoRulesState that = (ClientLantaRoRulesState) other;
                if (this.items.equals(that.items) && this.isActive == that.isActive && this.isRejectAll == that.isRejectAll) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = this.items.hashCode();
        // The running hash is scaled by 31 before LayoutUtils.hashBoolean folds in isActive, and
        // isRejectAll is then added unscaled as the last field.
        result = LayoutUtils.hashBoolean(result * 31, 31, this.isActive);
        return Boolean.hashCode(this.isRejectAll) + result;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ClientLantaRoRulesState(items=");
        sb.append(this.items);
        sb.append(", isActive=");
        sb.append(this.isActive);
        sb.append(", isRejectAll=");
        // The last flag and the closing parenthesis are appended through AdapterFactories, which
        // returns the finished string.
        return AdapterFactories.appendBooleanAndSuffix(sb, this.isRejectAll, ")");
    }
}
