/*
 * Hands out the shared VatSerializer instance for Vat values.
 */
package app.order.request;

import kotlinx.serialization.KSerializer;

public final class VatCompanion {
    public final KSerializer serializer() {
        return VatSerializer.INSTANCE;
    }
}
