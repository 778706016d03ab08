/*
 * Immutable action implementing TakePhotoAction that carries a message and its event id, with
 * equality using both strings. Its hashCode and toString also carry a fixed
 * isEditModeComponentVisible=true term with no field behind it.
 */
package app.chat;

import app.core.coroutines.TakePhotoAction;
import util.HashUtils;
import text.ServiceLocator;

public final class SetCopyTextAction implements TakePhotoAction {
    public final String eventId;
    public final String message;

    /**
     * Arguments come message first, then eventId.
     */
    public SetCopyTextAction(String message, String eventId) {
        this.message = message;
        this.eventId = eventId;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SetCopyTextAction) {
                SetCopyTextAction setCopyTextAction = (SetCopyTextAction) obj;
                if (this.message.equals(setCopyTextAction.message) && this.eventId.equals(setCopyTextAction.eventId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Boolean.hashCode(true) is 1231, so this adds a constant 1231 to the hash folded from
        // message and eventId.
        return Boolean.hashCode(true) + HashUtils.combineStringHash(this.message.hashCode() * 31, 31, this.eventId);
    }

    public final String toString() {
        return ServiceLocator.concat5("SetCopyTextAction(message=", this.message, ", eventID=", this.eventId, ", isEditModeComponentVisible=true)");
    }
}
