package courier.network.entities;

import gt.KSerializer;

/**
 * Companion that returns the AttachPhotoRequest serializer.
 */
public final class AttachPhotoRequestCompanion {
    public final KSerializer serializer() {
        return AttachPhotoRequestSerializer.INSTANCE;
    }
}
