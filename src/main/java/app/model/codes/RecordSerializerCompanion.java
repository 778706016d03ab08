package app.model.codes;

import app.serialization.TypeSerializer;

public final class RecordSerializerCompanion {
    /**
     * Always returns the same shared EvveLinAccessStoreSerializer instance.
     */
    public final TypeSerializer serializer() {
        return EvveLinAccessStoreSerializer.INSTANCE;
    }
}
