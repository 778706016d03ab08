/*
 * Returns the shared ScToScDocumentsPhotoViewerScreenSerializer instance from its serializer
 * method.
 */
package app.navigation3;

import kotlinx.serialization.KSerializer;

public final class AuxSerializerProvider {
    public KSerializer serializer() {
        return ScToScDocumentsPhotoViewerScreenSerializer.INSTANCE;
    }
}
