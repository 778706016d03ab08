/*
 * Immutable view state describing one chat item for a context menu: file path, file URL, ticket
 * id, event id and message. All five fields take part in equals, while hashCode and toString also
 * include a fixed isEdit=false term with no field behind it.
 */
package app.chat;

import app.media2.StringBuilderUtils;
import util.HashUtils;
import text.ServiceLocator;

public final class ContextMenuViewState {
    public final String filePath;
    public final String fileUrl;
    public final long ticketId;
    public final String eventId;
    public final String message;

    /**
     * The long ticketId comes last in the argument list although it is the third field; all four
     * strings must be non-null because equals and hashCode call methods on them.
     */
    public ContextMenuViewState(String filePath, String fileUrl, String eventId, String message, long ticketId) {
        this.filePath = filePath;
        this.fileUrl = fileUrl;
        this.ticketId = ticketId;
        this.eventId = eventId;
        this.message = message;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ContextMenuViewState) {
                ContextMenuViewState other = (ContextMenuViewState) obj;
                if (this.filePath.equals(other.filePath) && this.fileUrl.equals(other.fileUrl) && this.ticketId == other.ticketId && this.eventId.equals(other.eventId) && this.message.equals(other.message)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from Boolean.hashCode(false) * 31, that is 1237 * 31 = 38347, then folds in
        // filePath, fileUrl, ticketId and eventId in that order before adding the message hash.
        int hash = HashUtils.combineStringHash(ServiceLocator.hashLong(HashUtils.combineStringHash(HashUtils.combineStringHash(Boolean.hashCode(false) * 31, 31, this.filePath), 31, this.fileUrl), 31, this.ticketId), 31, this.eventId);
        return this.message.hashCode() + hash;
    }

    public final String toString() {
        StringBuilder sb = ServiceLocator.newBuilder("ContextMenuViewState(isEdit=false, filePath=", this.filePath, ", fileURL=", this.fileUrl, ", ticketID=");
        StringBuilderUtils.appendLongAndString(this.ticketId, ", eventID=", this.eventId, sb);
        return ServiceLocator.appendAndBuild(sb, ", message=", this.message, ")");
    }
}
