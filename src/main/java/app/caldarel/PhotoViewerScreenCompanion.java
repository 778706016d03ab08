/*
 * Returns the one shared PhotoViewerScreenSerializer instance for this route.
 */
package app.caldarel;

import kotlinx.serialization.KSerializer;

public final class PhotoViewerScreenCompanion {
    public final KSerializer serializer() {
        return (KSerializer)PhotoViewerScreenSerializer.INSTANCE;
    }
}
