/*
 * A UiAction that names the photo file to delete. Two actions are equal exactly when their file
 * names are equal.
 */
package app.photo3;

import app.core.coroutines.UiAction;

public final class OnDeletePhoto implements UiAction {

    public final String fileName;

    public OnDeletePhoto(String str) {
        this.fileName = str;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnDeletePhoto)) {
            return false;
        }
        // Calls equals on fileName, so a null name throws NullPointerException here and in
        // hashCode.
        return this.fileName.equals(((OnDeletePhoto) obj).fileName);
    }

    public int hashCode() {
        return this.fileName.hashCode();
    }

    public String toString() {
        return "OnDeletePhoto(fileName=" + this.fileName + ")";
    }
}
