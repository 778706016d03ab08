/*
 * Returns BaseOfficeInfoResponseSerializer.INSTANCE as the serializer for kotlinx.serialization
 * lookups.
 */
package app.network.entities2;

import kotlinx.serialization.KSerializer;

public final class ReturnBoxesTypeCompanion {
    public final KSerializer serializer() {
        return BaseOfficeInfoResponseSerializer.INSTANCE;
    }
}
