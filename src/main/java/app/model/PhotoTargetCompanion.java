/*
 * Hands out the shared PhotoTargetSerializer instance for PhotoTarget values.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class PhotoTargetCompanion {
    public final KSerializer serializer() {
        return PhotoTargetSerializer.INSTANCE;
    }
}
