/*
 * Returns the shared RecognizedResponseSerializer singleton as this companion's serializer.
 */
package api.dto;

import kotlinx.serialization.KSerializer;

public final class RecognizedResponseCompanion {
    public final KSerializer serializer() {
        return RecognizedResponseSerializer.INSTANCE;
    }
}
