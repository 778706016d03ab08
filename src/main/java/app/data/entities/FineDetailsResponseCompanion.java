/*
 * Exposes the single FineDetailsResponseSerializer instance used to encode and decode
 * FineDetailsResponse values.
 */
package app.data.entities;

import kotlinx.serialization.KSerializer;

public final class FineDetailsResponseCompanion {
    public final KSerializer serializer()
    {
        return FineDetailsResponseSerializer.INSTANCE;
    }

    public FineDetailsResponseCompanion()
    {
    }
}
