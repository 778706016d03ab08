/*
 * Returns the shared AvailableItemResponseSerializer instance as this holder's KSerializer.
 */
package app.network.entities;

import kotlinx.serialization.KSerializer;

public final class EntitySerializers {
    public KSerializer serializer() {
        return AvailableItemResponseSerializer.INSTANCE;
    }
}
