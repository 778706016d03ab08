/*
 * Hands out the shared AttachPhotoRequestSerializer instance as the serializer for attach-photo
 * requests.
 */
package courier.network.entities;

import kotlinx.serialization.KSerializer;

public final class AttachPhotoRequestCompanion {
    public final KSerializer serializer() {
        return AttachPhotoRequestSerializer.INSTANCE;
    }
}
