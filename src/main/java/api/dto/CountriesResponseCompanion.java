package api.dto;

import kotlinx.serialization.KSerializer;

/** Minimal Companion object, exposing the singleton KSerializer. */
public final class CountriesResponseCompanion {
    /** Returns the singleton serializer instance. */
    public KSerializer serializer() {
        // Each call returns the same shared instance.
        return CountriesResponseSerializer.INSTANCE;
    }
}
