/*
 * Hands callers the single shared RejectSerializer instance through serializer().
 */
package courier.network.entities;

import kotlinx.serialization.KSerializer;

public final class RejectCompanion {
    public final KSerializer serializer() {
        return RejectSerializer.INSTANCE;
    }
}
