/*
 * Immutable UI action holding one file path, with equality and hashing based solely on that path
 * string.
 */
package app.chat;

import app.core.coroutines.UiAction;
import text.ServiceLocator;

public final class ClickDeleteFileAttachment implements UiAction {
    /**
     * Must be non-null, as equals and hashCode dereference it; two actions with the same path text
     * are equal.
     */
    public final String filePath;

    public ClickDeleteFileAttachment(String filePath) {
        this.filePath = filePath;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ClickDeleteFileAttachment) && this.filePath.equals(((ClickDeleteFileAttachment) obj).filePath);
        }
        return true;
    }

    public final int hashCode() {
        return this.filePath.hashCode();
    }

    public final String toString() {
        return ServiceLocator.concat3("ClickDeleteFileAttachment(filePath=", this.filePath, ")");
    }
}
