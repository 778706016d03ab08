/*
 * Hands callers the single shared DefectRejectReasonItemResponseSerializer instance through
 * serializer().
 */
package courier.network.entities;

import kotlinx.serialization.KSerializer;

public final class DefectRejectReasonItemResponseCompanion {
    public final KSerializer serializer() {
        return DefectRejectReasonItemResponseSerializer.INSTANCE;
    }
}
