/*
 * Returns the serializer held behind DocumentsPhotos.getCachedSerializer(), cast to KSerializer.
 */
package app.locale;

import kotlinx.serialization.KSerializer;

public final class SecondarySerializerHolder {
    public final KSerializer serializer() {
        return (KSerializer) DocumentsPhotos.getCachedSerializer().getValue();
    }
}
