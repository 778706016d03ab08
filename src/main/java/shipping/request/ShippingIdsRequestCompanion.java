/*
 * Returns the single ShippingIdsRequestSerializer instance for the request type.
 */
package shipping.request;

import kotlinx.serialization.KSerializer;

public final class ShippingIdsRequestCompanion {

    public final KSerializer serializer() {
        return ShippingIdsRequestSerializer.INSTANCE;
    }
}
