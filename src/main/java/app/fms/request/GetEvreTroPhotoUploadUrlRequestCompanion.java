package app.fms.request;

import kotlinx.serialization.KSerializer;

public final class GetEvreTroPhotoUploadUrlRequestCompanion {
    /**
     * Returns the shared serializer instance for GetEvreTroPhotoUploadUrlRequest.
     */
    public final KSerializer serializer() {
        return GetEvreTroPhotoUploadUrlRequestSerializer.INSTANCE;
    }
}
