/*
 * Hands out the one shared ItemOfficeResponseSerializer instance as the serializer for
 * ItemOfficeResponse.
 */
package app.network.entities2;

import kotlinx.serialization.KSerializer;

public final class ItemOfficeResponseCompanion {
    public KSerializer serializer() {
        return ItemOfficeResponseSerializer.instance;
    }
}
