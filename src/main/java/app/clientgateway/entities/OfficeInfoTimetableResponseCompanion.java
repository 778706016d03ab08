/*
 * Returns the shared OfficeInfoTimetableResponseSerializer instance for
 * OfficeInfoTimetableResponse values.
 */
package app.clientgateway.entities;

import kotlinx.serialization.KSerializer;

public final class OfficeInfoTimetableResponseCompanion {
    public final KSerializer serializer() {
        return OfficeInfoTimetableResponseSerializer.INSTANCE;
    }
}
