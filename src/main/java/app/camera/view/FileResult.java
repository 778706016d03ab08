/*
 * Immutable result action carrying a file name, compared and hashed by that name alone.
 */
package app.camera.view;

import app.core.coroutines.UiAction;

public final class FileResult implements UiAction {
    public final String fileName;

    public FileResult(String fileName2) {
        this.fileName = fileName2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileResult)) {
            return false;
        }
        // Two results with the same file name are equal even if they are different objects; a null
        // fileName would throw here and in hashCode.
        return this.fileName.equals(((FileResult) obj).fileName);
    }

    @Override
    public int hashCode() {
        return this.fileName.hashCode();
    }

    @Override
    public String toString() {
        return "OnResult(fileName=" + this.fileName + ")";
    }
}
