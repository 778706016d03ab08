/*
 * Hands out the single shared PayloadDataSerializer as PayloadData's serializer.
 */
package app.courier.model;

import kotlinx.serialization.KSerializer;

public final class PayloadDataCompanion {
    public final KSerializer serializer() {
        return PayloadDataSerializer.INSTANCE;
    }
}
