/*
 * Returns the shared PrefetchDetailsResponseSerializer instance whenever this type's serializer is
 * requested.
 */
package app.dto;

import kotlinx.serialization.KSerializer;

public final class PrefetchDetailsResponseCompanion {

    public final KSerializer serializer() {
        return PrefetchDetailsResponseSerializer.INSTANCE;
    }
}
