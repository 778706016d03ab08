/*
 * Returns the shared ItemBoxReturnSerializer instance as this holder's KSerializer.
 */
package app.network.entities;

import kotlinx.serialization.KSerializer;

public final class ItemBoxReturnCompanion {
    public KSerializer serializer() {
        return ItemBoxReturnSerializer.INSTANCE;
    }
}
