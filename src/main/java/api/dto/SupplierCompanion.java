/*
 * Returns the shared PassportSerializer instance from this companion's serializer method.
 */
package api.dto;

import kotlinx.serialization.KSerializer;

public final class SupplierCompanion {
    public final KSerializer serializer() {
        return PassportSerializer.INSTANCE;
    }
}
