/*
 * Value event carrying an office id for an unload click; equality and hash use only that id, so
 * two clicks for the same office compare equal.
 */
package app.checkins;

import app.core.coroutines.UiAction;

public final class UnloadClick implements UiAction {

    public final int officeId;

    public UnloadClick(int officeId) {
        this.officeId = officeId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnloadClick)) {
            return false;
        }
        return this.officeId == ((UnloadClick) obj).officeId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.officeId);
    }

    @Override
    public final String toString() {
        // The text reads OnClickUnload, not the class name.
        return "OnClickUnload(officeId=" + this.officeId + ")";
    }
}
