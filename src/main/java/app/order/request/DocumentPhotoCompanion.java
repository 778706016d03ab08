/*
 * Returns the single shared DocumentPhotoSerializer through a serializer() accessor.
 */
package app.order.request;

import kotlinx.serialization.KSerializer;

public final class DocumentPhotoCompanion {
    public final KSerializer serializer() {
        return DocumentPhotoSerializer.INSTANCE;
    }
}
