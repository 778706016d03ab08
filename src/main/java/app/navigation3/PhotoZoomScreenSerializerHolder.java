/*
 * serializer() always returns PhotoZoomScreenSerializer.INSTANCE, the shared serializer.
 */
package app.navigation3;

import kotlinx.serialization.KSerializer;

public final class PhotoZoomScreenSerializerHolder {
    public final KSerializer serializer() {
        return PhotoZoomScreenSerializer.INSTANCE;
    }
}
