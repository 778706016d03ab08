/*
 * Returns the shared VatResponseSerializer, the single instance that holds the VatResponse
 * descriptor.
 */
package api.dto;

import kotlinx.serialization.KSerializer;

public final class VatResponseCompanion {
    public final KSerializer serializer() {
        return VatResponseSerializer.instance;
    }
}
