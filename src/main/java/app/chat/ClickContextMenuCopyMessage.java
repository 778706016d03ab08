/*
 * Immutable UI action carrying one string; two instances are equal exactly when their copyMessage
 * strings are equal, and hashCode reuses that string's hash.
 */
package app.chat;

import app.core.coroutines.UiAction;
import text.ServiceLocator;

public final class ClickContextMenuCopyMessage implements UiAction {
    /**
     * Must be non-null, since equals and hashCode call methods on it directly.
     */
    public final String copyMessage;

    public ClickContextMenuCopyMessage(String copyMessage) {
        this.copyMessage = copyMessage;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ClickContextMenuCopyMessage) && this.copyMessage.equals(((ClickContextMenuCopyMessage) obj).copyMessage);
        }
        return true;
    }

    public final int hashCode() {
        return this.copyMessage.hashCode();
    }

    public final String toString() {
        return ServiceLocator.concat3("ClickContextMenuCopyMessage(copyMessage=", this.copyMessage, ")");
    }
}
