/*
 * Returns the shared VatListResponseSerializer singleton as this companion's serializer.
 */
package api.dto;

import kotlinx.serialization.KSerializer;

public final class VatListResponseCompanion {
    public final KSerializer serializer() {
        return VatListResponseSerializer.INSTANCE;
    }
}
