/*
 * Returns the shared UserPartnershipSerializer instance for encoding and decoding UserPartnership.
 */
package app.order.request;

import kotlinx.serialization.KSerializer;

public final class UserPartnershipCompanion {
    public final KSerializer serializer() {
        return UserPartnershipSerializer.instance;
    }
}
