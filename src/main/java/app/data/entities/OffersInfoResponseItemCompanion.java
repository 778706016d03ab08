/*
 * Returns the shared OffersInfoResponseItemSerializer instance used for OffersInfoResponseItem
 * encoding and decoding.
 */
package app.data.entities;

import kotlinx.serialization.KSerializer;

public final class OffersInfoResponseItemCompanion {
    public final KSerializer serializer()
    {
        return OffersInfoResponseItemSerializer.INSTANCE;
    }

    public OffersInfoResponseItemCompanion()
    {
    }
}
