/*
 * Returns the shared serializer instance for PhotosDefect objects.
 */
package app.pelrarel.response;

import kotlinx.serialization.KSerializer;

public final class PhotosDefectCompanion {

    public final KSerializer serializer() {
        return PhotosDefectSerializer.INSTANCE;
    }
}
