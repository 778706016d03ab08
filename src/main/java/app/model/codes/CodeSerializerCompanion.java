package app.model.codes;

import app.serialization.TypeSerializer;

public final class CodeSerializerCompanion {
    /**
     * Always returns the same shared EvveLinEventStoreSerializer instance.
     */
    public final TypeSerializer serializer() {
        return EvveLinEventStoreSerializer.INSTANCE;
    }
}
