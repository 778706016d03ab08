/*
 * Hands callers the single shared DynamicQrPayloadDataSerializer instance through serializer().
 */
package tender.entities;

import kotlinx.serialization.KSerializer;

public final class DynamicQrPayloadDataCompanion {
    public final KSerializer serializer() {
        return DynamicQrPayloadDataSerializer.INSTANCE;
    }
}
