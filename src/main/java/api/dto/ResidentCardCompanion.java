/*
 * Returns the shared VatSerializer singleton as this companion's serializer.
 */
package api.dto;

import kotlinx.serialization.KSerializer;

public final class ResidentCardCompanion {
    public final KSerializer serializer() {
        return VatSerializer.INSTANCE;
    }
}
