/*
 * Immutable UI action carrying an event id, a file path and a message, any of which can be
 * defaulted to an empty string through a bit mask. All three strings decide equality, and hashCode
 * folds eventId, then filePath, then adds the message hash.
 */
package app.chat;

import app.core.coroutines.UiAction;
import app.media2.StringBuilderUtils;
import util.HashUtils;
import app.coroutine8.PhotoUtils;
import text.ServiceLocator;

public final class ShowContextBS implements UiAction {
    public final String eventId;
    public final String filePath;
    public final String message;

    /* Each set bit of defaultsMask replaces the matching argument with an empty string. */
    public ShowContextBS(String eventId, String filePath, String message, int defaultsMask) {
        // With mask 5 (bits 1 and 4), eventId and message become empty while filePath keeps the
        // caller's value; mask 0 keeps all three.
        if ((defaultsMask & 1) != 0) {
            eventId = "";
        }
        if ((defaultsMask & 2) != 0) {
            filePath = "";
        }
        if ((defaultsMask & 4) != 0) {
            message = "";
        }
        // Runs after the mask is applied, so it sees the substituted empty strings in masked slots
        // rather than the caller's values.
        PhotoUtils.INSTANCE.requireNonNulls(eventId, filePath, message);
        this.eventId = eventId;
        this.filePath = filePath;
        this.message = message;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ShowContextBS) {
                ShowContextBS showContextBS = (ShowContextBS) obj;
                if (this.eventId.equals(showContextBS.eventId) && this.filePath.equals(showContextBS.filePath) && this.message.equals(showContextBS.message)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hash = HashUtils.combineStringHash(this.eventId.hashCode() * 31, 31, this.filePath);
        return this.message.hashCode() + hash;
    }

    public final String toString() {
        StringBuilder builder = ServiceLocator.newBuilder("ShowContextBS(eventID=", this.eventId, ", filePath=", this.filePath, ", message=");
        return StringBuilderUtils.finish(builder, this.message, ")");
    }
}
