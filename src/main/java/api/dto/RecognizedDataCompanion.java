package api.dto;

import kotlinx.serialization.KSerializer;

/** Companion exposing the singleton serializer. */
public final class RecognizedDataCompanion {
    /** Returns the singleton serializer instance. */
    public KSerializer serializer() {
        // Every call yields the same shared instance.
        return RecognizedDataSerializer.INSTANCE;
    }
}
