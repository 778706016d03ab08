/*
 * Returns the shared PrefetchTtnSerializer instance whenever this type's serializer is requested.
 */
package app.dto;

import kotlinx.serialization.KSerializer;

public final class PrefetchTtnCompanion {

    public final KSerializer serializer() {
        return PrefetchTtnSerializer.INSTANCE;
    }
}
