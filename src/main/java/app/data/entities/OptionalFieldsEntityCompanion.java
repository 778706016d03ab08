/*
 * Returns WaySheetsDetailSerializer.INSTANCE as the serializer behind the Companion field of
 * WaySheetsDetail.
 */
package app.data.entities;

import kotlinx.serialization.KSerializer;

public final class OptionalFieldsEntityCompanion {
    public final KSerializer serializer() {
        return WaySheetsDetailSerializer.INSTANCE;
    }
}
