/*
 * Action naming which document type to photograph, with equality based on that type alone.
 */
package app.identity;

import app.core.coroutines.UiAction;
import app.order.request.DocumentType2;

public final class TakePhoto implements UiAction {
    public final DocumentType2 photoType;

    public TakePhoto(DocumentType2 photoType) {
        this.photoType = photoType;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Uses reference comparison on the type, so equal actions must hold the same instance.
        return (obj instanceof TakePhoto) && this.photoType == ((TakePhoto) obj).photoType;
    }

    public final int hashCode() {
        // photoType must be non-null, or this throws NullPointerException.
        return this.photoType.hashCode();
    }

    public final String toString() {
        return "TakePhoto(photoType=" + this.photoType + ")";
    }
}
