package app.brirenia;

import app.serialization.KSerializer;

public final class SendPhotoResponseCompanion {
    public final KSerializer serializer() {
        return SendPhotoResponseSerializer.INSTANCE;
    }
}
