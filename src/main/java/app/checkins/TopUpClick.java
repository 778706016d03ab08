/*
 * Value event carrying an office id for a top-up click; equality and hash use only that id, so two
 * clicks for the same office compare equal.
 */
package app.checkins;

import app.core.coroutines.UiAction;

public final class TopUpClick implements UiAction {

    public final int officeId;

    public TopUpClick(int officeId) {
        this.officeId = officeId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TopUpClick)) {
            return false;
        }
        return this.officeId == ((TopUpClick) obj).officeId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.officeId);
    }

    @Override
    public final String toString() {
        // The text reads OnClickTopUp, not the class name.
        return "OnClickTopUp(officeId=" + this.officeId + ")";
    }
}
